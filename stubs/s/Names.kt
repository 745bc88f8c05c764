// Stands in for Compose foundation internals under obfuscated names: compile-only shells, no job
// runs them.
package s

object r_2 {
    @JvmField
    val a_3: Any = Any()
}

object g0_2 {
    @JvmField
    val b: Any = Any()
}
