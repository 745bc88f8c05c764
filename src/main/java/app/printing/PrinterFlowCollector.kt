/*
 * Reads the certificate store's DataStore, maps its data with mapStoreData and collects the result
 * with CertificateChecker. Errors in the flow go to CertificateFlowErrorHandler, and ref is shared
 * state that the checker receives.
 */
package app.printing

import android.content.Context
import com.jalmetra.jsprintmanager.MainApp
import kotlinx.coroutines.flow.catch

internal class PrinterFlowCollector(
	private val store: CertificateStore,
	private val app: MainApp,
	private val context: Context,
	private val ref: kotlin.jvm.internal.Ref.ObjectRef<AppSslSettings?> = kotlin.jvm.internal.Ref.ObjectRef()
) {
	suspend operator fun invoke() {

		val t1 = CertificateStore.properties[0]
		val value = store.dataStore.getValue(store.context, t1)

		val firstMapFlow = value.data
		val withError = mapStoreData(firstMapFlow, 4)
		withError.catch(CertificateFlowErrorHandler(app, store, context, null))
			.collect(CertificateChecker(app, ref, store, context))
	}
}
