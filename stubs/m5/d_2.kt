// Stands in for kotlin-reflect internals that the descriptor helpers of ComposeHelper name: a compile-only shell, no job runs it.
package m5

object d_2 { fun e(descriptor: h4.l_2): e4.j_2 = TODO() }
