// Stands in for Compose internals that ComposeHelper names: compile-only shell; the Compose stand-in fills it.
package y

interface i_2
interface d1_2<T>
abstract class z_2 : i_2 {
    abstract fun Y(key: Int); abstract fun q(changed: Boolean); abstract fun A(): Any?
    abstract fun l0(value: Any?); abstract fun e(value: Any?): Boolean
}
