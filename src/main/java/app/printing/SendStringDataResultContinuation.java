package app.printing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that resumes Connection.sendStringDataResult from its saved label.
 */
public final class SendStringDataResultContinuation extends ContinuationImpl {
    /** Connection whose suspend method is resumed. */
    public final PrintSocketHandler owner;

    /** Result value passed in on resumption. */
    public Object result;

    /** State-machine label; the sign bit marks a resumed call. */
    public int state;

    /**
     * Creates a new continuation for {@link Connection#sendStringDataResult} with the given owner
     * and the outer caller's continuation.
     */
    public SendStringDataResultContinuation(PrintSocketHandler owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // Both arguments are null on re-entry; state comes from this continuation.
        return owner.sendStringDataResult(null, null, this);
    }
}
