// Stands in for kotlin-reflect internals that the descriptor helpers of ComposeHelper name: a compile-only shell, no job runs it.
package z0

class d_2(a: Any?, b: Any?, allowCopiesFromTheSameDeclaration: Boolean)
