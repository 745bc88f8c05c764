// Stands in for Compose internals that ComposeHelper names: compile-only shell; the Compose stand-in fills it.
package e1

interface e0_2 { fun c() }
