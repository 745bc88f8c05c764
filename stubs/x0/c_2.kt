// Stands in for Compose internals that ComposeHelper names: compile-only shell; the Compose stand-in fills it.
package x0

object c_2 {
    fun D0(source: k.l_2, composer: y.i_2, changed: Int): Any? = TODO()
    fun C0(source: k.l_2, composer: y.i_2, changed: Int): Any? = TODO()
    fun <T> m1(value: T): y.d1_2<T> = TODO()
}
