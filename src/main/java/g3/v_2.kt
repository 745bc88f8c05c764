package g3

/** Kotlin's EmptyList under its obfuscated name. */
object v_2 {
    @JvmField
    val a: List<Nothing> = emptyList()
}
