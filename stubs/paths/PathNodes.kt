// Stands in for Compose's PathBuilder: each call adds a path node (stubs/vector/Vector.kt) to
// nodes; the obfuscated member names are the ones c5.h_2 is called with.
package paths

import vector.PathNode

/** PathBuilder: each call adds a node to [nodes]. */
class PathNodes {
    @JvmField
    val nodes = ArrayList<Any>()

    /** nodes, as c5.h_2's a. */
    val a: ArrayList<Any> get() = nodes

    fun moveTo(x: Float, y: Float) = add(PathNode("M", x, y))
    fun lineTo(x: Float, y: Float) = add(PathNode("L", x, y))
    fun lineToRelative(dx: Float, dy: Float) = add(PathNode("l", dx, dy))
    fun horizontalLineToRelative(dx: Float) = add(PathNode("h", dx))
    fun verticalLineToRelative(dy: Float) = add(PathNode("v", dy))
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
        add(PathNode("c", dx1, dy1, dx2, dy2, dx3, dy3))
    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = add(PathNode("s", dx1, dy1, dx2, dy2))
    fun close() = add(PathNode("Z"))

    fun h(x: Float, y: Float) = moveTo(x, y)
    fun f(x: Float, y: Float) = lineTo(x, y)
    fun g(dx: Float, dy: Float) = lineToRelative(dx, dy)
    fun e(dx: Float) = horizontalLineToRelative(dx)
    fun k(dy: Float) = verticalLineToRelative(dy)
    fun c(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    fun i(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = reflectiveCurveToRelative(dx1, dy1, dx2, dy2)
    fun b() = close()

    private fun add(node: PathNode): PathNodes {
        nodes.add(node)
        return this
    }
}
