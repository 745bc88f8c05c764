// Stands in for kotlin-reflect internals that the descriptor helpers of ComposeHelper name: a compile-only shell, no job runs it.
package g4

object d_2 {
    val k: Map<Any?, Any?> get() = TODO()
    fun f(fqName: f5.c_2): ClassId? = TODO()
    interface ClassId { fun b(): f5.c_2 }
}
