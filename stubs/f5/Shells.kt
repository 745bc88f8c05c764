// Stands in for kotlin-reflect internals that the descriptor helpers of ComposeHelper name: a compile-only shell, no job runs it.
package f5

class c_2
class f_2 { fun b(): String = TODO(); companion object { fun e(name: String): f_2 = TODO() } }
