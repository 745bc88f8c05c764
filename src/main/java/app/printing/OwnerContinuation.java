package app.printing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption state for PrintSocketHandler.onTextMessage. L$0 and L$1 keep a handler and a string
 * across a suspension.
 */
public final class OwnerContinuation extends ContinuationImpl {
    public PrintSocketHandler L$0;
    public String L$1;
    public Object result;
    public int label;

    public OwnerContinuation(PrintSocketHandler wsHandler, Continuation completion) {
        super(completion);
        this.owner = wsHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-enters onTextMessage with this continuation so that it carries on from the saved
        // label.
        return this.owner.onTextMessage(null, false, this);
    }

    public final PrintSocketHandler owner;
}
