/*
 * Coroutine block that finishes only once AppState.isReady returns true for the captured context,
 * then yields Unit.
 */
package app.printing;

import android.content.Context;

import com.jalmetra.jsprintmanager.FS;

import kotlinx.coroutines.CoroutineScope;

public final class LicenseRefreshCoroutine extends suspending.SuspendBlock implements functions.TwoArgFunction {
    public final Context $context;

    public LicenseRefreshCoroutine(Context context, coroutines.Resumable continuation) {
        super(2, continuation);
        this.$context = context;
    }

    /**
     * Builds a fresh block with the same context; the value argument is not used.
     */
    public final coroutines.Resumable create(Object value, coroutines.Resumable continuation) {
        return new LicenseRefreshCoroutine(this.$context, continuation);
    }

    public final Object invoke(Object scope, Object continuation) {
        // Starts the block at once on a fresh instance, passing Unit as the result.
        return ((LicenseRefreshCoroutine) create((CoroutineScope) scope, (coroutines.Resumable) continuation)).invokeSuspend(core.UnitValue.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        androidx.navigation.compose.k_2.u3(result);
        // Spins until the context reports ready
        do {
            // Each pass reads FS.Companion and checks isReady again with no pause or suspension,
            // so the running thread stays occupied until the context is ready.
            FS.Companion companion = FS.Companion;
        } while (!v2.AppState.isReady(this.$context));
        return core.UnitValue.INSTANCE;
    }
}
