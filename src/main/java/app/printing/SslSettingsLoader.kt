package app.printing

class SslSettingsLoader(
    private val manager: CertificateStore
) {
    /**
     * Errors from updateCertificateInfo propagate to the caller's coroutine.
     */
    suspend fun load() { manager.updateCertificateInfo(AppSslSettings("", "", "", "")) }
}
