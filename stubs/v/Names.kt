// Stands in for Compose material ripple internals under obfuscated names: compile-only shells, no
// job runs them.
package v

/** rememberRipple. */
object t {
    @JvmStatic
    fun a(radius: Float, composer: Any?, changed: Int, default: Int): Any = Any()
}

/** A ripple composition local's default. */
object d_2 {
    @JvmField
    val a: Any = Any()
}
