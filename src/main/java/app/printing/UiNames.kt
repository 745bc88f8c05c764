package app.printing

import runtime.ComposeContextImpl

/** The bottom bar's item, as the item composables name it. */
typealias NavItem = BottomNavItem

/** The service panel's running state: a MutableState<Boolean?>. */
typealias ResultState = runtime.MutableValue

/**
 * Own code that R8 merged: the start and the ends of the groups a Column or Row opens around its
 * content.
 */
object ComposeGroups {
    /** The modifier's materializer runs, then the content's two groups start (endGroups ends them). */
    @JvmStatic
    fun startContent(changed: Int, materializer: Any?, updater: Any?, composer: y.i_2, firstKey: Int, secondKey: Int) {
        runtime.Contents.invoke3(materializer, updater, composer, changed)
        val composerImpl = composer as ComposeContextImpl
        composerImpl.startReplaceableGroup(firstKey)
        composerImpl.startReplaceableGroup(secondKey)
    }

    /** One end per flag (true ends the layout node). */
    @JvmStatic
    fun endGroups(composer: y.i_2, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        val composerImpl = composer as ComposeContextImpl
        composerImpl.end(first)
        composerImpl.end(second)
        composerImpl.end(third)
        composerImpl.end(fourth)
    }
}
