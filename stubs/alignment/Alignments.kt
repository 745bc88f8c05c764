// Stands in for Compose's Alignment companion: the alignments the code reads. The stand-in's views
// take no alignment from them.
package alignment

object Alignments {
    /** Start. */
    @JvmField
    val columnAlignment = modifiers.HorizontalAlignment(-1f)

    /** Top. */
    @JvmField
    val rowAlignment = modifiers.VerticalAlignment(-1f)

    /** CenterHorizontally. */
    @JvmField
    val F = modifiers.HorizontalAlignment(0f)
}
