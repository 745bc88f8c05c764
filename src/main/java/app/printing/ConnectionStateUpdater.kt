/*
 * Saves enabled as the autostart setting through the app's general settings manager for context.
 */
package app.printing

import android.content.Context
import com.jalmetra.jsprintmanager.MainApp

class ConnectionStateUpdater(
    private val context: Context,
    private val enabled: Boolean
) {
    suspend fun update() { MainApp.instance.getGeneralSettingsManager(context).setAutostart(enabled) }
}
