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
		val session = MainApp.instance.getLicenseCacheManager(context)
		// Collection stops at the first label whose upload returns true, and all attempts share
		// one origins list.
		session.settings.first { label -> LicenseUploader(origins, context, ip, repository)(label.orEmpty()) }
	}
}

/** The cache writer's other name: it adds an origin to the licensed-origin cache. */
internal typealias PrintNotifier = LicenseOriginLoader

/** The writer's run: adds the origin to the cache. */
internal suspend fun PrintNotifier.run() = invoke()
