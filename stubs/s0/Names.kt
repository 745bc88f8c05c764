// Stands in for Compose vector names under obfuscated forms: other names of the stand-in's
// (stubs/vector/Vector.kt, stubs/vectors/VectorIcon.kt), plus PathNode.VerticalTo (y_2) and
// PathNode.HorizontalTo (j_2).
package s0

typealias d_2 = vector.VectorBuilder

typealias e_2 = vectors.VectorIcon

typealias j1_2 = vector.PathDefaults

typealias n_2 = vector.ReflectiveCurveNode

/** PathNode.VerticalTo. */
class y_2(y: Float) : vector.PathNode("V", y)

/** PathNode.HorizontalTo. */
class j_2(x: Float) : vector.PathNode("H", x)
