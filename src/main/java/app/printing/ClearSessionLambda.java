/*
 * Suspend lambda that empties a MutablePreferences edit. create stores the preferences as session
 * on a fresh instance, invoke runs that instance's body immediately and returns Unit, and
 * invokeSuspend rethrows a failed result before clearing.
 */
package app.printing;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;

public final class ClearSessionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object session;

    public ClearSessionLambda(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ClearSessionLambda lambda = new ClearSessionLambda(completion);
        lambda.session = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The casts require p1 to be a MutablePreferences and p2 a Continuation.
        ClearSessionLambda lambda = (ClearSessionLambda) create((MutablePreferences) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences value = (MutablePreferences)this.session;
        // clear removes every entry in the edit, including the keys SaveSettingsLambda writes.
        value.clear();
        return Unit.INSTANCE;
    }
}
