package app.printing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that resumes Connection.sendStringResult from its saved label.
 */
public final class SendStringResultContinuation extends ContinuationImpl {

    /** Connection whose suspend method is resumed. */
    public final PrintSocketHandler owner;

    /** Result value passed in on resumption. */
    public Object result;

    /** State-machine label; the sign bit marks a resumed call. */
    public int state;

    /**
     * Creates a new continuation for {@link Connection#sendStringResult} with the given owner
     * and the outer caller's continuation.
     */
    public SendStringResultContinuation(PrintSocketHandler owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // Both arguments are null on re-entry; the call resumes from the state stored here.
        return owner.sendStringResult(null, null, this);
    }
}
