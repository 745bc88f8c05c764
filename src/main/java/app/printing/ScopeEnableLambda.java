package app.printing;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;

/**
 * Suspend lambda that stores the captured enabled flag under AutostartStore's autostartPref in the
 * preferences it receives.
 */
public final class ScopeEnableLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public ScopeEnableLambda(boolean enabled, Continuation completion) {
        super(2, completion);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        final ScopeEnableLambda scopeEnableLambda = new ScopeEnableLambda(this.enabled, completion);
        scopeEnableLambda.L$0 = obj;
        return scopeEnableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // Runs the body at once and always returns Unit, whatever invokeSuspend returns. obj must
        // be MutablePreferences, or the cast throws.
        ScopeEnableLambda lambda = (ScopeEnableLambda) create((MutablePreferences) obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences prefs = (MutablePreferences) this.L$0;
        AutostartStore.Companion.getClass();
        prefs.set(AutostartStore.Companion.getAutostartPref(), this.enabled);
        return Unit.INSTANCE;
    }

    public final boolean enabled;
}
