package app.printing

import android.content.Context
import com.jalmetra.jsprintmanager.LogsDataStoreHelper
import com.jalmetra.jsprintmanager.MainApp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The catch block of the certificate settings flow: an error reading the store is written to the
 * log, and the collection ends there (the app keeps running without a new certificate; the server
 * meets the same error when it asks for one). The constructor's last argument is the continuation
 * slot of the compiled lambda, always null; it is not used, nor are the app and the store.
 */
internal class CertificateFlowErrorHandler(
    @Suppress("UNUSED_PARAMETER") app: MainApp,
    @Suppress("UNUSED_PARAMETER") store: CertificateStore,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        LogsDataStoreHelper.addEntry("The certificate settings could not be read: $error", context)
    }
}
