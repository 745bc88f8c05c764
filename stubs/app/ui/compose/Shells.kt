// Stands in for Compose internals that R8 merged into this package (the indication node factory
// o_2, the ripple theme y_2): compile-only shells, no job runs them.
package app.ui.compose

object o_2 {
    @JvmStatic
    fun a(modifier: Any?, composer: Any?, changed: Int) {}
}

class y_2 {
    fun b(value: Any?): Any? = null
}
