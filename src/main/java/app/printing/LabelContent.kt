/*
 * Draws a label by passing labelStyle, an empty string and labelColor to w.a0_2.b, unless the
 * changed check leads to S().
 */
package app.printing

class LabelContent(private val labelStyle: s0.e_2, private val labelColor: Long, private val flags: Int) :
    (String, y.i_2, Int) -> Unit {
    override operator fun invoke(it: String, composer: y.i_2, changed: Int) {
        if ((changed and 0x51) == 16 && (composer as y.z_2).x()) {
            composer.S()
        } else {
            // Example: flags 0x1C0 gives (7 and 0xe) = 6, or 0x30 = 0x36, and (0x38 and 0x1c00) =
            // 0, so the result is 0x36.
            w.a0_2.b(
                labelStyle,
                "",
                null,
                labelColor,
                composer,
                (flags shr 6 and 0xe) or 0x30 or (flags shr 3 and 0x1c00),
                4
            )
        }
    }
}
