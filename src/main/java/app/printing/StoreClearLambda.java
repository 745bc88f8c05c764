package app.printing;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;

/**
 * Suspend lambda that removes every stored value from the preferences it receives.
 */
public final class StoreClearLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public StoreClearLambda(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        final StoreClearLambda storeClearLambda = new StoreClearLambda(completion);
        storeClearLambda.L$0 = obj;
        return storeClearLambda;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // Runs the body at once and returns Unit, whatever invokeSuspend returns.
        StoreClearLambda lambda = (StoreClearLambda) create((MutablePreferences) obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences prefs = (MutablePreferences) this.L$0;
        prefs.clear();
        return Unit.INSTANCE;
    }
}
