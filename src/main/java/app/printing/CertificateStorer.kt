/*
 * Saves one certificate string under its key, then applies that key, in that order.
 */
package app.printing

internal class CertificateStorer(
	private val repository: CertificateStore,
	private val key: String,
	private val value: String
) {
	suspend operator fun invoke() {
		repository.saveCertificate(key, value)
		repository.applyCertificate(key)
	}
}
