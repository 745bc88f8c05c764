package app.printing;

import com.jalmetra.jsprintmanager.WSMessage;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption state for PrintSocketHandler.handleMessage. L$0 and L$1 keep a handler and a
 * WSMessage across a suspension.
 */
public final class OwnerMessageContinuation extends ContinuationImpl {
    public PrintSocketHandler L$0;
    public WSMessage L$1;
    public Object result;
    public int label;

    public OwnerMessageContinuation(PrintSocketHandler wsHandler, Continuation completion) {
        super(completion);
        this.owner = wsHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-enters handleMessage with this continuation so that it carries on from the saved
        // label.
        return this.owner.onTextMessage(null, false, this);
    }

    public final PrintSocketHandler owner;
}
