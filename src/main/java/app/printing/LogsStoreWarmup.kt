package app.printing

import com.jalmetra.jsprintmanager.LogsDataStoreHelper

internal class LogsStoreWarmup(private val context: android.content.Context) {
	/**
	 * Passes the logs data store, with a StoreClearLambda built from null, to L0.
	 */
	suspend operator fun invoke() {
		val t1 = LogsDataStoreHelper.properties[0]
		val clear = LogsDataStoreHelper.dataStore.getValue(context, t1)
		androidx.navigation.compose.k_2.L0(clear, StoreClearLambda(null))
	}
}
