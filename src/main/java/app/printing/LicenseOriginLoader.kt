package app.printing

import com.jalmetra.jsprintmanager.LicensedOrigin
import com.jalmetra.jsprintmanager.MainApp
import kotlinx.coroutines.flow.first

internal class LicenseOriginLoader(
	private val context: android.content.Context,
	private val ip: String,
	private val repository: SettingsStore
) {
	suspend operator fun invoke() {
		val origins: MutableList<LicensedOrigin> = mutableListOf()
		val session = MainApp.appContainer().printerSession(context)
		// Collection stops at the first label whose upload returns true, and all attempts share
		// one origins list.
		session.settings.first { label -> LicenseUploader(origins, context, ip, repository)(label.orEmpty()) }
	}
}
