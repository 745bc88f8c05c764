package app.printing

import runtime.ComposeContextImpl

/** The bottom bar's item, as the item composables name it. */
typealias NavItem = BottomNavItem

/** The service panel's running state: a MutableState<Boolean?>. */
typealias ResultState = runtime.MutableValue

/**
 * Own code that R8 merged: the ends of the groups a Column or Row opens around its content, one
 * end per flag (true ends the layout node).
 */
object ComposeGroups {
    @JvmStatic
    fun endGroups(composer: y.i_2, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        val composerImpl = composer as ComposeContextImpl
        composerImpl.end(first)
        composerImpl.end(second)
        composerImpl.end(third)
        composerImpl.end(fourth)
    }
}
