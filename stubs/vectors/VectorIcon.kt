// Stands in for Compose's ImageVector (and a painter from a drawable resource): an icon by name, or
// by drawable resource. The stand-in's Icon shows it as an ImageView (with the drawable, if any).
package vectors

class VectorIcon(@JvmField val name: String, @JvmField val resId: Int) {
    override fun toString() = if (resId != 0) "VectorIcon(res=$resId)" else "VectorIcon($name)"
}
