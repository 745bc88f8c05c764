// Stands in for kotlin-reflect internals that the descriptor helpers of ComposeHelper name: a compile-only shell, no job runs it.
package i5

object d_2 { fun o(descriptor: Any?): Boolean = TODO(); fun g(descriptor: h4.l_2): Any = TODO() }
object b_2 { val a: (h4.l_2?, h4.l_2?) -> Boolean get() = TODO() }
class k_2(axioms: Any?) {
    fun m(a: Any?, b: Any?, subClass: Any?, checkReturnType: Boolean): OverrideCompatibilityInfo = TODO()
    interface OverrideCompatibilityInfo { fun c(): Int }
}
