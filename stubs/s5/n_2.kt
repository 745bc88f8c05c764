// Stands in for Compose internals that ComposeHelper names: compile-only shell; the Compose stand-in fills it.
package s5

object n_2 { val i: Any get() = TODO() }
