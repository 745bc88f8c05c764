/*
 * Coroutine body that stores one string in a preferences edit. create binds the MutablePreferences
 * receiver to L$0, invoke builds that bound copy and runs it, and invokeSuspend writes $data under
 * the key from SettingsStore.Companion.getPreferencesKey().
 */
package app.printing;


import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;

public final class SendStringCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final String $data;

    public SendStringCoroutine(String str, Continuation continuation) {
        super(2, continuation);
        this.$data = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SendStringCoroutine sendStringCoroutine = new SendStringCoroutine(this.$data, continuation);
        sendStringCoroutine.L$0 = obj;
        return sendStringCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SendStringCoroutine) create((MutablePreferences) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in on resumption is rethrown before anything is written.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(SettingsStore.Companion.getPreferencesKey(), this.$data);
        return Unit.INSTANCE;
    }
}
