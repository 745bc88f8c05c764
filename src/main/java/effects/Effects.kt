package effects

import android.content.Context
import app.printing.SiteItemContent
import app.ui.compose.ComposeLambda
import com.jalmetra.jsprintmanager.Site
import kotlinx.coroutines.CoroutineScope
import lazy.LazyListScope
import navigation.BackStackEntry
import navigation.Controller
import runtime.DisposableResult
import runtime.StateList

/**
 * Own code that R8 merged: a lazy list's content. Kind 4 lists the sites (b, with the scope c, the
 * context d and the editable list e), one SiteItemContent row each; kind 5 lists the log entries
 * (b), one message row each.
 */
class ListContent(
    @JvmField val b: List<*>,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val kind: Int,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        when (kind) {
            4 -> scope.items(b.size, SiteItemContent(b as List<Site>, e as StateList, c as CoroutineScope, d as Context))
            else -> scope.items(b.size) { _, index, composer, _ -> ComposeLambda(10, b[index]).invoke(composer, 0) }
        }
    }
}

/** Own code that R8 merged: a disposable effect's end. Kind 6 stops observing an entry's lifecycle. */
class ObserverDisposal(
    @JvmField val kind: Int,
    @JvmField val entry: BackStackEntry,
    @JvmField val observer: androidx.lifecycle.LifecycleObserver,
) : DisposableResult {
    override fun dispose() {
        entry.lifecycle.removeObserver(observer)
    }
}

/** Own code that R8 merged: a disposable effect's end. Kind 9 gives the system back up. */
class ControllerDisposal(@JvmField val kind: Int, @JvmField val controller: Controller) : DisposableResult {
    override fun dispose() {
        controller.onBackPressedEnabled = false
        controller.updateOnBackPressedCallback()
    }
}
