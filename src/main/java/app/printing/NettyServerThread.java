/*
 * Runnable that, when run on its thread, starts an embedded Netty server engine created lazily
 * from this object on first use.
 */
package app.printing;

import android.content.Context;


import helpers.IndexedSupplier;
import io.ktor.server.netty.NettyApplicationEngine;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class NettyServerThread implements Runnable {
    public String host;
    public BluetoothDeviceLister config;
    public Context mainContext;
    public final Lazy engine$delegate = LazyKt.lazy(new IndexedSupplier(26, this));

    /**
     * Throws when mainContext was never assigned, so callers must set it before asking for the
     * context.
     */
    public final Context getContext() {
        Context context = this.mainContext;
        if (context != null) {
            return context;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mainContext");
        throw null;
    }

    @Override
    public final void run() {
        // start(true) blocks this thread until the engine stops; any Throwable is printed, and run
        // returns without rethrowing.
        try {
            ((NettyApplicationEngine) this.engine$delegate.getValue()).start(true);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
