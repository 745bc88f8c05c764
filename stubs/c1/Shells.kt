// Stands in for Compose internals that ComposeHelper names: compile-only shell; the Compose stand-in fills it.
package c1

interface y0_2 { fun clear() }
interface z0_2 { fun b(slotIds: y0_2) }
