package handlers

import android.content.Context
import app.printing.ConnectionStateUpdater
import app.printing.ToggleableInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.BackStackEntry
import runtime.DisposableResult
import runtime.EffectScope
import runtime.MutableValue

/**
 * Own code that R8 merged: a disposable effect keyed on a back-stack entry (kind 27, a dialog
 * entry's), whose end has nothing to undo here.
 */
class EntryEffect(@JvmField val kind: Int, @JvmField val navigator: Any?, @JvmField val entry: BackStackEntry) :
    (EffectScope) -> Any? {
    override fun invoke(scope: EffectScope): Any? = object : DisposableResult {
        override fun dispose() {}
    }
}

/**
 * Own code that R8 merged: the autostart switch's change (kind 17). The switch shows the new state
 * at once, and the setting is saved in the scope, off the main thread.
 */
class ToggleHandler(
    @JvmField val scope: CoroutineScope,
    @JvmField val setting: MutableValue,
    @JvmField val context: Context,
    @JvmField val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        val current = setting.value as ToggleableInfo
        setting.value = ToggleableInfo(checked, current.text)
        scope.launch(Dispatchers.IO) {
            ConnectionStateUpdater(context, checked).update()
        }
    }
}
