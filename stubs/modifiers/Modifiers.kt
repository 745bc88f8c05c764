// Stands in for Compose's Modifier (UiModifier), the empty Modifier (EmptyModifier) and the
// horizontal and vertical alignments. The stand-in's views take no size, padding or alignment from
// them: a modifier is carried along and otherwise ignored.
package modifiers

/** Modifier; `d` is `then`. */
interface UiModifier {
    fun d(other: UiModifier): UiModifier = if (other is EmptyModifier) this else other
}

/** The empty Modifier (Modifier's companion). */
class EmptyModifier private constructor() : UiModifier {
    override fun d(other: UiModifier): UiModifier = other

    companion object {
        @JvmField
        val INSTANCE = EmptyModifier()

        /** INSTANCE, as j0.h_2.a. */
        @JvmField
        val a = INSTANCE
    }
}

/** Alignment.Horizontal, by bias (-1 start, 0 centre, 1 end). */
class HorizontalAlignment(@JvmField val bias: Float) {
    /** The offset of a size in a space. */
    fun a(size: Int, space: Int, layoutDirection: unit.Direction): Int {
        val centre = (space - size) / 2f
        val b = if (layoutDirection == unit.Direction.Ltr) bias else -bias
        return Math.round(centre * (1 + b))
    }
}

/** Alignment.Vertical, by bias (-1 top, 0 centre, 1 bottom). */
class VerticalAlignment(@JvmField val bias: Float) {
    val a: Float get() = bias
}
