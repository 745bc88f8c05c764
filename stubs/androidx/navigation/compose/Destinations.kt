// Stands in for navigation-compose's destinations: ComposeNavigator.Destination (d_2, whose `j` is
// the content a route shows), DialogNavigator.Destination (h_2), the dialog destinations' default
// content (c_2.a) and DialogHost's lifecycle observer. Only d_2 runs in a job: the host shows an
// entry by invoking its destination's content.
package androidx.navigation.compose

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import navigation.BackStackEntry
import navigation.Destination

/** ComposeNavigator.Destination: the route and its content (entry, composer, flags). */
class d_2(route: String, @JvmField val j: (Any?, Any?, Any?) -> Any?) : Destination("composable") {
    init {
        h = route
    }
}

/** DialogNavigator.Destination. */
class h_2(@JvmField val navigator: DialogNavigator, @JvmField val content: (Any?, Any?, Any?) -> Any?) :
    Destination("dialog")

/** ComposableSingletons of DialogNavigator: its destinations' default (empty) content. */
object c_2 {
    @JvmField
    val a = composeruntime.CachedComposableLambda(-1092249270, false, { _: Any?, _: Any?, _: Any? -> Unit })
}

/** DialogHost's observer of an entry's lifecycle: compile-only, no job shows a dialog. */
class `DialogHostKt$PopulateVisibleList$1$1$observer$1`(
    @JvmField val entry: BackStackEntry,
    @JvmField val visible: List<*>,
    @JvmField val inspection: Boolean,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {}
}
