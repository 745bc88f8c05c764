/*
 * Appends a log entry telling the user the expired security certificate must be removed and the
 * app restarted.
 */
package app.printing

import android.content.Context
import com.jalmetra.jsprintmanager.LogsDataStoreHelper

class CertExpiryNotifier(private val context: Context) {

    suspend fun run() {
        LogsDataStoreHelper.addEntry(
            "Security certificate has expired! Please REMOVE it from the system. Then restart (close and open) the JSPrintManager app.",
            context
        )
    }
}
