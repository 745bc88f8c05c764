package app.printing;

import androidx.navigation.compose.k_2;
import core.VoidResult;
import coroutineimpl.SuspendBlock;
import coroutines.ContinuationHandle;
import functions.Callback2;
import preferences.EditablePreferences;

/**
 * Suspend block that removes every entry from the editable preferences it receives.
 */
public final class ClearSessionLambda extends SuspendBlock implements Callback2 {
    public Object session;

    public ClearSessionLambda(ContinuationHandle completion) {
        // Arity 2: the preferences and the continuation.
        super(2, completion);
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle completion) {
        ClearSessionLambda lambda = new ClearSessionLambda(completion);
        // The receiver is kept in session for invokeSuspend to read.
        lambda.session = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ClearSessionLambda lambda = (ClearSessionLambda) create((EditablePreferences) p1, (ContinuationHandle) p2);
        VoidResult unit = VoidResult.INSTANCE;
        // invokeSuspend never suspends here, so its result is dropped and unit returned.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        k_2.u3(result);
        EditablePreferences value = (EditablePreferences)this.session;
        // Precedes the clear, so entries is changed only after this call.
        value.ensureMutable();
        value.entries.clear();
        return VoidResult.INSTANCE;
    }
}
