// Stands in for kotlin-reflect internals that the descriptor helpers of ComposeHelper name: a compile-only shell, no job runs it.
package k4

abstract class i0_2 { abstract val e: Any? }
class z0_2(
    containing: Any?, original: Any?, index: Int, annotations: i4.g_2, name: f5.f_2, outType: Any?,
    declaresDefault: Boolean, isCrossinline: Boolean, isNoinline: Boolean, varargElementType: Any?, source: h4.x0_2
)
