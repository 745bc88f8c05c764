/*
 * Reports whether the stored settings list this ip as licensed for the current version. The stored
 * string is passed through l_2.s0, and the result is decoded as JSON into LicensedOrigin entries.
 */
package app.printing

import com.jalmetra.jsprintmanager.LicensedOrigin
import kotlinx.coroutines.flow.first
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal class LicenseChecker(
	private val repository: SettingsStore,
	private val ip: String,
) {
	suspend operator fun invoke(): Boolean {
		val origins: MutableList<LicensedOrigin> = mutableListOf()
		val origins1 = repository.settings.first()
		// A null or blank setting returns false without decoding anything.
		if (!origins1.isNullOrBlank()) {
			val base64JSON = androidx.navigation.compose.l_2.s0(origins1, f6.n_2.L2(g3.t.C4(SettingsKeys.t)))
			val jsText = base64JSON ?: ""
			origins.addAll(
				Json.decodeFromString<List<LicensedOrigin>>(jsText)
			)
			val jmNumber =
				androidx.navigation.compose.k_2.k1(repository.context)?.jmVerName?.let { f6.n_2.A3(it, '.', ".") }!!
					.toInt()
			// Both fields must match, so an entry for this ip with another version does not count.
			val isSamePrinterLicensed =
				origins.any { it.origin == ip && it.version == jmNumber }
			if (isSamePrinterLicensed) {
				return true
			}
		}
		return false
	}
}
