/*
 * Saves a device list by passing it, wrapped by l_2.R1, to addSite on the sites settings manager.
 */
package app.printing

import android.content.Context
import com.jalmetra.jsprintmanager.MainApp

suspend fun DeviceListSaveJob(context: Context, devices: List<*>) {
    val dataStore = MainApp.instance.getSitesSettingsManager(context)
    dataStore.addSite(androidx.navigation.compose.l_2.R1(devices))
}
