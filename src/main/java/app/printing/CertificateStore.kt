package app.printing

import android.content.Context

internal class CertificateStore(val context: Context) {
	val dataStore = androidx.navigation.compose.l_2.w1(prefName)

	companion object {
		@JvmStatic
		val properties = arrayOf(
			kotlin.jvm.internal.x_2.d(kotlin.jvm.internal.q_2(CertificateStore::class.java))
		)

		val prefName = f6.n_2.L2(g3.t.C4(SettingsKeys.A))
		// These are the stored preference names, so renaming one leaves values already saved under
		// the old name unread.
		val caCertKey = r2.d_2("caCertBase64")
		val serverCertKey = r2.d_2("serverCertBase64")
		val privKeyKey = r2.d_2("privKeyBase64")
		val pubKeyKey = r2.d_2("pubKeyBase64")
	}
}
