// Stands in for kotlin-reflect internals that the descriptor helpers of ComposeHelper name: a compile-only shell, no job runs it.
package w5

enum class p1_2 { IN_VARIANCE }
