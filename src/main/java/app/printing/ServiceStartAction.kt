/*
 * Runs one of three startup routines when invoked, so it can be passed around as a plain callback.
 * Each branch starts its work in GlobalScope, so invoke returns at once without waiting for the
 * checks.
 */
package app.printing

import android.content.Context
import android.content.Intent
import com.jalmetra.jsprintmanager.FS
import com.jalmetra.jsprintmanager.MainApp
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ServiceStartAction(
    private val context: Context,
    private val session: ResultState,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        // Mode 0 stops FS and checks printers, and mode 1 restarts services with SSL and Bluetooth
        // checks. Any other value, such as 2, only starts services and checks printer status.
        when (mode) {
            0 -> {
                context.stopService(Intent(context, FS::class.java))
                GlobalScope.launch {
                    checkPrinterCoroutine(context, session)
                }
            }
            1 -> {
                context.stopService(Intent(context, FS::class.java))
                run {
                    MainApp.instance.apply {
                        // Creates the shared CertificateStore once and copies it to a local so the
                        // coroutine receives a non-null reference.
                        if (appSslSettingsManager == null) appSslSettingsManager = CertificateStore(context)

                        val sslSettingsManager = appSslSettingsManager!!
                        GlobalScope.launch {
                            ServiceStartupCoroutine(MainApp.instance, sslSettingsManager, context).run()
                        }
                    }
                    MainApp.instance.initServices(context)
                    GlobalScope.launch {
                        BluetoothStatusCheck(context, session).run()
                    }
                }
            }
            else -> {
                MainApp.instance.initServices(context)
                GlobalScope.launch {
                    PrinterStatusCheck(context, session).run()
                }
            }
        }
    }
}
