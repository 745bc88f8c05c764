// Stands in for Compose internals that ComposeHelper names: compile-only shell; the Compose stand-in fills it.
package k

interface l_2
class j_2(interactionSource: l_2, state: y.d1_2<Boolean>, completion: Any?)
