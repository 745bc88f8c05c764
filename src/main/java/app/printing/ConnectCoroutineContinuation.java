/*
 * Resumption state for SettingsStore.hasSetting: invokeSuspend records the result, sets the sign
 * bit of label to mark a resumption, and calls hasSetting again with this object so it continues
 * from its saved label.
 */
package app.printing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectCoroutineContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsStore this$0;

    public ConnectCoroutineContinuation(SettingsStore settingsStore, Continuation continuation) {
        super(continuation);
        this.this$0 = settingsStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.hasSetting(null, this);
    }
}
