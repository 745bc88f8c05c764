package androidx.lifecycle

/** lifecycle's ViewModel under its obfuscated name. */
typealias d0_2 = ViewModel

/** lifecycle's ViewModelProvider.Factory under its obfuscated name: `a` = create. */
interface f0_2 : ViewModelProvider.Factory {
    fun a(modelClass: Class<*>): d0_2

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = a(modelClass) as T
}
