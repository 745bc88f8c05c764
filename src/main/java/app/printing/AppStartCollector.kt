package app.printing

import android.content.Context
import android.content.Intent
import com.jalmetra.jsprintmanager.FS
import com.jalmetra.jsprintmanager.MainApp
import kotlinx.coroutines.flow.first

/** Own code: after boot, starts the service when the autostart setting is on. */
suspend fun AppStartCollector(context: Context) {
    if (MainApp.instance.getGeneralSettingsManager(context).autostartFlow.first() == true) {
        context.startForegroundService(Intent(context, FS::class.java))
    }
}
