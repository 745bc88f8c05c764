// Stands in for kotlin-reflect internals that the descriptor helpers of ComposeHelper name: a compile-only shell, no job runs it.
package f4

abstract class c_2 { abstract val k: List<h4.b1_2>; abstract fun u0(): Any? }
class g_2(functionClass: c_2, original: Any?, kind: h4.c_2, isSuspend: Boolean) {
    var C = false
    fun H0(
        extensionReceiver: Any?, dispatchReceiver: Any?, contextReceivers: List<*>, typeParameters: List<*>,
        valueParameters: List<*>, returnType: Any?, modality: h4.b0_2, visibility: Any?
    ): Unit = TODO()
}
class d_2(kind: e_2, arity: Int)
enum class e_2(val a: f5.c_2, val b: String)
