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

    /** The licence cache's AES key (16 bytes). */
    val t: List<Byte> = listOf(56, 70, 84, 102, 56, 101, 86, 97, 111, 81, 108, 74, 101, 69, 71, 65)

    /** The licence cache's cipher transformation. */
    val u: List<Byte> = listOf(65, 69, 83, 47, 69, 67, 66, 47, 80, 75, 67, 83, 53, 80, 97, 100, 100, 105, 110, 103)

    /** The licence cache's key algorithm. */
    val v: List<Byte> = listOf(65, 69, 83)

    /** The answer to a set_license without a licence URL, and the label of its errors. */
    val licenseText: List<Byte> = listOf(84, 104, 105, 115, 32, 115, 105, 116, 101, 32, 104, 97, 115, 32, 110, 111, 32, 108, 105, 99, 101, 110, 99, 101, 59, 32, 101, 97, 99, 104, 32, 111, 102, 32, 105, 116, 115, 32, 106, 111, 98, 115, 32, 119, 97, 105, 116, 115, 32, 102, 111, 114, 32, 97, 112, 112, 114, 111, 118, 97, 108, 32, 111, 110, 32, 116, 104, 101, 32, 100, 101, 118, 105, 99, 101)
}
