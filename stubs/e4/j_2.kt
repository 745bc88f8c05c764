// Stands in for kotlin-reflect internals that the descriptor helpers of ComposeHelper name: a compile-only shell, no job runs it.
package e4

abstract class j_2 { abstract fun j(fqName: f5.c_2): h4.g_2 }
