// Stands in for Compose's ImageVector builder and path nodes: ImageVector.Builder (VectorBuilder),
// the default fill type (PathDefaults), the path nodes (PathNode, CurveNode for PathNode.CurveTo,
// ReflectiveCurveNode for PathNode.ReflectiveCurveTo). The nodes are kept; a built icon is a
// VectorIcon by name (stubs/vectors/VectorIcon.kt).
package vector

import vectors.VectorIcon

typealias VectorImage = VectorIcon

/** ImageVector.Builder. */
class VectorBuilder(@JvmField val name: String) {
    private val paths = ArrayList<Pair<List<Any>, Any?>>()

    fun build(): VectorIcon = VectorIcon(name, 0)

    /** build, as s0.d_2's d. */
    fun d(): VectorIcon = build()

    companion object {
        /** addPath with the nodes and fill. */
        @JvmStatic
        fun addPath(builder: VectorBuilder, nodes: List<Any>, fill: Any?) {
            builder.paths.add(ArrayList(nodes) to fill)
        }

        /** addPath, as s0.d_2.c. */
        @JvmStatic
        fun c(builder: VectorBuilder, nodes: List<Any>, fill: Any?) = addPath(builder, nodes, fill)
    }
}

/** The vector defaults. */
object PathDefaults {
    /** NonZero. */
    @JvmField
    val fillType = 0

    /** fillType, as s0.j1_2.a. */
    @JvmField
    val a = fillType
}

/** A path node with its kind and arguments. */
open class PathNode(@JvmField val kind: String, vararg args: Float) {
    @JvmField
    val args: FloatArray = args

    override fun toString() = kind + args.joinToString(",", "(", ")")
}

/** PathNode.CurveTo. */
class CurveNode(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) :
    PathNode("C", x1, y1, x2, y2, x3, y3)

/** PathNode.ReflectiveCurveTo. */
class ReflectiveCurveNode(x1: Float, y1: Float, x2: Float, y2: Float) : PathNode("S", x1, y1, x2, y2)
