/*
 * Stores text, colors, style and flags so that invoke can forward them to k_2.B, passing flags
 * with bit 0 set and the stored changed, not changedRaw.
 */
package app.printing

public class LabeledText(
    private val text: String,
    private val color: Long,
    private val style: s0.e_2,
    private val secondColor: Long,
    private val thirdColor: Long,
    private val flags: Int,
    private val changed: Int,
) : (y.i_2, Int) -> Unit {

    override operator fun invoke(composer: y.i_2, changedRaw: Int) {
        androidx.navigation.compose.k_2.B(this.text, this.color, this.style, this.secondColor, this.thirdColor, composer, this.flags or 0b1, this.changed)
    }
}
