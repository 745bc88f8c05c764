// Stands in for Compose's effects (DisposableEffect, LaunchedEffect), Spacer, SwitchDefaults.colors
// and the stopped service's icon. An effect runs once its pass has built the views, again when its
// key changes, and is disposed (or its coroutine cancelled) when it leaves the composition. Spacer
// puts an android.widget.Space into the ComposeView.
package compose

import android.widget.Space
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import runtime.ComposeContextImpl
import runtime.DisposableResult
import runtime.EffectScope
import runtime.Forgettable
import vectors.VectorIcon

object ComposeFunctions {
    private const val DISPOSABLE_EFFECT_KEY = -1371986847
    private const val LAUNCHED_EFFECT_KEY = 1179185413

    private class DisposableHolder : Forgettable {
        var result: Any? = null
        override fun forgotten() {
            (result as? DisposableResult)?.dispose()
            result = null
        }
    }

    private class JobHolder : Forgettable {
        var job: Job? = null
        override fun forgotten() {
            job?.cancel()
        }
    }

    /** DisposableEffect(key) { effect }. */
    fun disposableEffect(key: Any?, effect: (EffectScope) -> Any?, composer: Any?) {
        val c = composer as ComposeContextImpl
        c.startReplaceableGroup(DISPOSABLE_EFFECT_KEY)
        val changed = c.changed(key)
        val old = c.rememberedValue()
        if (changed || old === ComposeContextImpl.Empty) {
            val holder = DisposableHolder()
            c.updateRememberedValue(holder)
            c.afterPass { holder.result = effect(EffectScope()) }
        }
        c.end(false)
    }

    /** LaunchedEffect(key) { block }: block is a suspend lambda taking the coroutine scope. */
    fun launchedEffect(key: Any?, block: Any, composer: Any?) {
        val c = composer as ComposeContextImpl
        c.startReplaceableGroup(LAUNCHED_EFFECT_KEY)
        val changed = c.changed(key)
        val old = c.rememberedValue()
        if (changed || old === ComposeContextImpl.Empty) {
            val holder = JobHolder()
            c.updateRememberedValue(holder)
            c.afterPass {
                @Suppress("UNCHECKED_CAST")
                val body = block as suspend CoroutineScope.() -> Unit
                holder.job = CoroutineScope(Dispatchers.Main).launch { body() }
            }
        }
        c.end(false)
    }

    private class ScopeHolder : Forgettable {
        val scope = CoroutineScope(kotlinx.coroutines.SupervisorJob() + Dispatchers.Main)
        override fun forgotten() {
            scope.cancel()
        }
    }

    /** rememberCoroutineScope: a scope on the main thread, cancelled when it leaves the composition. */
    fun rememberCoroutineScope(composer: Any?): CoroutineScope {
        val c = composer as ComposeContextImpl
        var holder = c.rememberedValue()
        if (holder === ComposeContextImpl.Empty) {
            holder = ScopeHolder()
            c.updateRememberedValue(holder)
        }
        return (holder as ScopeHolder).scope
    }

    /** Spacer. */
    fun spacer(modifier: Any?, composer: Any?, changed: Int) {
        val c = composer as ComposeContextImpl
        c.emit(Space(c.context))
    }

    /** SwitchDefaults.colors with the checked track color. */
    fun switchColors(checkedTrackColor: Long, composer: Any?, default: Int): Any = checkedTrackColor

    /** Icons.Filled.Warning, the stopped service's icon. */
    fun stoppedIcon(): VectorIcon = VectorIcon("Filled.Warning", 0)
}
