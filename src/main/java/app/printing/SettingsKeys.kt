package app.printing

/**
 * Own code: hidden strings the stores read, kept as bytes. The values are this project's own
 * choosing.
 */
object SettingsKeys {
    /** The Sites Manager store's file name. */
    val sitesStoreNameSource: List<Byte> = listOf(115, 105, 116, 101, 115, 95, 109, 97, 110, 97, 103, 101, 114)

    /** The certificate store's file name. */
    val A: List<Byte> = listOf(115, 115, 108, 95, 115, 101, 116, 116, 105, 110, 103, 115)
}
