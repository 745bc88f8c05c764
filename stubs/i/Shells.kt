// Stands in for Compose internals that ComposeHelper names: compile-only shell; the Compose stand-in fills it.
package i

interface m1_2 { fun h(interactionSource: k.l_2, composer: y.i_2): n1_2 }
interface n1_2 { fun q0.e_2.e() }
class m0_2(isPressed: Any?, isHovered: Any?, isFocused: Any?) : n1_2 { override fun q0.e_2.e(): Unit = TODO() }

/** Modifier.indication (compile-only, no job runs it). */
object p1_2 {
    @JvmStatic
    fun a(modifier: Any?, interactionSource: Any?, indication: Any?): Any? = modifier
}

/** A composition local's default (compile-only). */
class e2_2
