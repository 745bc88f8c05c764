// Stands in for Compose internals that ComposeHelper names: compile-only shell; the Compose stand-in fills it.
package j

interface w0_2
