package app.printing

class SslSettingsLoader(
    private val manager: CertificateStore
) {
    /**
     * Errors from saveDefaults propagate to the caller's coroutine.
     */
    suspend fun load() { manager.saveDefaults() }
}
