package app.printing

/**
 * Own code: hidden strings, kept as bytes. The values are this project's own choosing.
 */
object EncodedConstants {
    /** The autostart store's file name. */
    val storeName: List<Byte> = listOf(103, 101, 110, 101, 114, 97, 108, 95, 115, 101, 116, 116, 105, 110, 103, 115)
}
