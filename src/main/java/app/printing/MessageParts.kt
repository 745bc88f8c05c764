package app.printing

/**
 * Own code: the hidden parts of the licence check's messages, kept as bytes. The values are this
 * project's own choosing.
 */
object MessageParts {
    /** The first word of the licence check's messages. */
    val first: List<Byte> = listOf(76, 105, 99, 101, 110, 99, 101)

    /** The second word of the licence check's messages. */
    val second: List<Byte> = listOf(118, 97, 108, 105, 100, 97, 116, 105, 111, 110)

    /** The end of the message for a blank licence URL. */
    val blankSourceEnd: List<Byte> = listOf(115, 111, 117, 114, 99, 101, 32, 85, 82, 76, 32, 105, 115, 32, 98, 108, 97, 110, 107)

    /** The label of the licence server's response in the log. */
    val responseLabel: List<Byte> = listOf(82, 101, 115, 112, 111, 110, 115, 101)
}
