// Stands in for Compose's Modifier and Alignment classes under obfuscated names: most are other
// names of the stand-in's (stubs/modifiers/Modifiers.kt). The two-dimensional alignment (d_2), the
// modifier element (i_2) and the composed modifier (f_2) are compile-only shells: no job runs them.
package j0

typealias k_2 = modifiers.UiModifier

typealias h_2 = modifiers.EmptyModifier

typealias b_2 = modifiers.HorizontalAlignment

typealias c_2 = modifiers.VerticalAlignment

/** BiasAlignment. */
class d_2(@JvmField val horizontalBias: Float, @JvmField val verticalBias: Float) {
    fun a(size: Long, space: Long, layoutDirection: unit.Direction): Long = 0L
}

/** Modifier.Element. */
interface i_2 : modifiers.UiModifier

/** ComposedModifier: its factory builds the modifier in composition. */
open class f_2(@JvmField val p: (Any?, Any?, Any?) -> Any?) : i_2
