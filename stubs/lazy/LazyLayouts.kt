// Stands in for Compose foundation's LazyColumn, its LazyListScope and the padding modifier. The
// list is a vertical LinearLayout in the ComposeView, and every item is composed into it (nothing is
// lazy here).
package lazy

import android.widget.LinearLayout
import modifiers.UiModifier
import runtime.ComposeContextImpl

object LazyLayouts {
    private const val ITEM_KEY = -1207166289

    fun padding(modifier: UiModifier, all: Float): UiModifier = modifier

    /** LazyColumn. */
    fun lazyColumn(
        modifier: Any?, state: Any?, contentPadding: Any?, reverseLayout: Boolean, verticalArrangement: Any?,
        horizontalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, content: (LazyListScope) -> Any?,
        composer: Any?, changed: Int, default: Int,
    ) {
        val c = composer as ComposeContextImpl
        val scope = LazyListScope()
        content(scope)
        val list = LinearLayout(c.context)
        list.orientation = LinearLayout.VERTICAL
        c.node(list) {
            scope.items.forEachIndexed { index, item ->
                c.startReplaceableGroup(ITEM_KEY)
                item(c, index)
                c.end(false)
            }
        }
    }
}

/** LazyListScope: the items a lazy list's content adds. */
class LazyListScope {
    internal val items = ArrayList<(ComposeContextImpl, Int) -> Unit>()

    /** items(count) { index -> itemContent }: itemContent takes the item scope, index, composer, flags. */
    fun items(count: Int, itemContent: (m.g_2, Int, y.i_2, Int) -> Any?) {
        repeat(count) { i -> items.add { c, _ -> itemContent(ItemScope, i, c, 0) } }
    }

    /** item { content }: content takes the item scope, composer, flags. */
    fun item(content: (m.g_2, y.i_2, Int) -> Any?) {
        items.add { c, _ -> content(ItemScope, c, 0) }
    }

    private object ItemScope : m.g_2
}
