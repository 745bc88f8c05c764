package actions

import android.content.Context
import android.content.Intent
import androidx.navigation.compose.k_2
import app.printing.StoreClearLambda
import com.jalmetra.jsprintmanager.LogEntry
import com.jalmetra.jsprintmanager.LogsDataStoreHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import service.ServiceManager

/**
 * Own code that R8 merged: a button's click that needs only the context. Kind 1 clears the log,
 * kind 2 shares it as text, kind 3 saves the CA certificate: the PEM is made ready (k_2.a_3) and
 * the document picker asks where; CaCertSaver writes it there.
 */
class ContextAction(@JvmField val context: Context, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> GlobalScope.launch {
                k_2.L0(logsStore(context), StoreClearLambda(null))
            }
            2 -> {
                val text = logEntries(context).joinToString("\n") { it.message }
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
                context.startActivity(Intent.createChooser(send, "Share logs").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            else -> {
                val pem = ServiceManager.caCertificatePem(context) ?: return
                k_2.a_3 = pem
                val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .setType("application/x-x509-ca-cert")
                    .putExtra(Intent.EXTRA_TITLE, "ca.crt")
                k_2.c?.launch(intent)
            }
        }
    }

    companion object {
        /** The log's DataStore. */
        @JvmStatic
        fun logsStore(context: Context) = LogsDataStoreHelper.dataStore.getValue(context, LogsDataStoreHelper.properties[0])

        /** The log entries now stored (blocking). */
        @JvmStatic
        fun logEntries(context: Context): List<LogEntry> = runBlocking {
            parseEntries(logsStore(context).data.first()[LogsDataStoreHelper.entriesKey])
        }

        /** The entries of the stored JSON list (none when it is missing or blank). */
        @JvmStatic
        fun parseEntries(stored: String?): List<LogEntry> =
            if (stored.isNullOrBlank()) emptyList() else Json.decodeFromString<List<LogEntry>>(stored)
    }
}
