package app.printing

/**
 * Own code: the licence's hidden strings, kept as bytes. The values are this project's own
 * choosing.
 */
object LicenseStrings {
    /** The licence cache store's file name. */
    val dataStoreName: List<Byte> = listOf(108, 105, 99, 101, 110, 115, 101, 95, 99, 97, 99, 104, 101)

    /** The licence cache's key. */
    val preferencesKey: List<Byte> = listOf(108, 105, 99, 101, 110, 115, 101, 100, 95, 111, 114, 105, 103, 105, 110, 115)
}
