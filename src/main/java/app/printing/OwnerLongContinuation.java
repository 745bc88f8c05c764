package app.printing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption state for PrintSocketHandler.retryPendingMessage. L$0 and L$1 keep a handler and a
 * long across a suspension.
 */
public final class OwnerLongContinuation extends ContinuationImpl {
    public PrintSocketHandler L$0;
    public long L$1;
    public Object result;
    public int label;

    public OwnerLongContinuation(PrintSocketHandler wsHandler, Continuation completion) {
        super(completion);
        this.owner = wsHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-enters retryPendingMessage with this continuation so that it carries on from the
        // saved label.
        return this.owner.retryPendingMessage(0L, this);
    }

    public final PrintSocketHandler owner;
}
