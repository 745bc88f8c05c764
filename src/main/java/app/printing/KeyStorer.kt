/*
 * Saves the result of f6.n_2.L2 on the given bytes under the given key.
 */
package app.printing

internal class KeyStorer(
	private val repository: CertificateStore,
	private val key: String,
	private val value: ByteArray
) {
	suspend operator fun invoke() {
		val encodedKeyStr = f6.n_2.L2(value)
		repository.saveKey(key, encodedKeyStr)
	}
}
