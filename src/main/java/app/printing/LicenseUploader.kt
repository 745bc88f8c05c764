/*
 * Appends this ip with the current version number to the licensed-origin list, encodes the whole
 * list as JSON, encrypts it, and returns what SettingsStore.hasSetting gives for the Base64
 * ciphertext. A non-blank label is first passed through l_2.s0 with the same secret that is used
 * for encryption. When that yields text, it replaces the list contents.
 */
package app.printing

import com.jalmetra.jsprintmanager.LicensedOrigin
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.bouncycastle.util.encoders.Base64
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.Security
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.ShortBufferException
import javax.crypto.spec.SecretKeySpec

internal class LicenseUploader(
	private val origins: MutableList<LicensedOrigin>,
	private val context: android.content.Context,
	private val ip: String,
	private val repository: SettingsStore,
) {
	suspend operator fun invoke(label: String): Boolean {
		if ( label.isNotBlank()) {
			val jsText = androidx.navigation.compose.l_2.s0(label, f6.n_2.L2(g3.t.C4(SettingsKeys.t))) ?: ""
			if (jsText.isNotBlank()) {
				// Clearing first makes the decoded list replace what the caller passed in rather
				// than extend it. A blank result leaves the list as it was.
				origins.clear()
				origins.addAll(
					Json.decodeFromString<List<LicensedOrigin>>(jsText)
				)
			}

		}
		val jmNumber =
			androidx.navigation.compose.k_2.k1(context)?.jmVerName?.let { f6.n_2.A3(it, '.', ".") }!!
				.toInt()

		val licensedOrigin = LicensedOrigin(ip, jmNumber)
		// The entry is appended even when an equal one is already present, so repeated calls can
		// leave duplicates in the list.
		origins.add(licensedOrigin)
		val jsonListOfLicenseOrigins = Json.encodeToString<List<LicensedOrigin>>(origins)

		val secrete = f6.n_2.L2(g3.t.C4(SettingsKeys.t))
		Security.addProvider(BouncyCastleProvider())
		var encryptedString: String? = null
		try {
			val keyBytes = secrete.toByteArray(Charset.forName("UTF8"))
			val key = SecretKeySpec(keyBytes, f6.n_2.L2(g3.t.C4(SettingsKeys.v)))
			val cipher: Cipher
			val plainTextBytes = jsonListOfLicenseOrigins.toByteArray(Charset.forName("UTF8"))
			synchronized(Cipher::class.java) {
				cipher = javax.crypto.Cipher.getInstance(f6.n_2.L2(g3.t.C4(SettingsKeys.u)))
				cipher.init(Cipher.ENCRYPT_MODE, key)
				// The buffer is sized by getOutputSize, so update writes ctLength bytes from
				// offset 0 and doFinal writes the remainder starting at ctLength.
				val cipherText = ByteArray(cipher.getOutputSize(plainTextBytes.size))
				val ctLength = cipher.update(plainTextBytes, 0, plainTextBytes.size, cipherText, 0)
				cipher.doFinal(cipherText, ctLength)
				val encodedCipherBytes = Base64.encode(cipherText)
				encryptedString = String(encodedCipherBytes, f6.a_2.a)
			}
		} catch (e: UnsupportedEncodingException) {
			e.printStackTrace()
		} catch (e: IllegalBlockSizeException) {
			e.printStackTrace()
		} catch (e: BadPaddingException) {
			e.printStackTrace()
		} catch (e: InvalidKeyException) {
			e.printStackTrace()
		} catch (e: NoSuchPaddingException) {
			e.printStackTrace()
		} catch (e: NoSuchAlgorithmException) {
			e.printStackTrace()
		} catch (e: ShortBufferException) {
			e.printStackTrace()
		}
		// If any of the caught exceptions is thrown, encryptedString stays null and an empty
		// string is passed instead.
		return repository.hasSetting(encryptedString ?:"")
	}
}
