package app.printing;

import coroutineimpl.ContinuationBase;
import coroutines.ContinuationHandle;

/**
 * Continuation that resumes Connection.sendStringDataResult from its saved label.
 */
public final class SendStringDataResultContinuation extends ContinuationBase {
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
    public SendStringDataResultContinuation(PrintSocketHandler owner, ContinuationHandle completion) {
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
