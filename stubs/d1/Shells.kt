// Stands in for Compose internals that ComposeHelper names: compile-only shell; the Compose stand-in fills it.
package d1

interface h_2 { val a: () -> Any? }
interface g_2 { fun h_2.d(): Any? }
