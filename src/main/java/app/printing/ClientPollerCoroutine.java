/*
 * Coroutine body tied to an Android Context. When run, it rereads FS.appConfig in a loop for as
 * long as AppState.isReady reports true for that context, then completes with Unit. create makes a
 * fresh copy bound to the same context, and invoke runs that copy at once.
 */
package app.printing;

import android.content.Context;


import com.jalmetra.jsprintmanager.FS;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import v2.AppState;

public final class ClientPollerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;

    public ClientPollerCoroutine(Context context, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClientPollerCoroutine(this.$context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ClientPollerCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before the loop starts.
        ResultKt.throwOnFailure(obj);
        // Repeats while the check still holds for this context.
        do {
            CertificateManager printerState = FS.appConfig;
        } while (AppState.isReady(this.$context));
        return Unit.INSTANCE;
    }
}
