// Stands in for Compose internals that ComposeHelper names: compile-only shell; the Compose stand-in fills it.
package j0

class b_2(bias: Float)
class c_2(bias: Float)
class d_2(horizontalBias: Float, verticalBias: Float)
