// Stands in for kotlin-reflect internals that the descriptor helpers of ComposeHelper name: a compile-only shell, no job runs it.
package d6

interface a_2 { fun c(node: Any?): Iterable<*> }
