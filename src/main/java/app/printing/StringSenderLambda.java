/*
 * Suspend block that stores a fixed string under SiteStore.sitesKey in a MutablePreferences
 * receiver. create binds the receiver to a fresh copy that carries the same message. invoke runs
 * that copy at once, and invokeSuspend writes the value without suspending.
 */
package app.printing;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StringSenderLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String message;
    /**
     * Receiver set by create. It must be a MutablePreferences before invokeSuspend runs, or the
     * cast fails.
     */
    public Object preferences;

    public StringSenderLambda(String str, Continuation completion) {
        super(2, completion);
        this.message = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        StringSenderLambda stringSenderLambda = new StringSenderLambda(this.message, completion);
        stringSenderLambda.preferences = obj;
        return stringSenderLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StringSenderLambda stringSenderLambda = (StringSenderLambda) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its return value is ignored and Unit is returned directly.
        stringSenderLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the call resumed with a failure, it is rethrown before the preferences are touched.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.preferences).set(SiteStore.sitesKey, this.message);
        return Unit.INSTANCE;
    }
}
