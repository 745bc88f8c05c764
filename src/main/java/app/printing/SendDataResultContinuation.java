package app.printing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation used by {@link Connection#sendDataResult} to resume its suspend state machine.
 */
public final class SendDataResultContinuation extends ContinuationImpl {

    /** Connection whose suspend method is resumed. */
    public final PrintSocketHandler owner;

    /** Result value passed in on resumption. */
    public Object result;

    /** State-machine label; the sign bit marks a resumed call. */
    public int state;

    /**
     * Creates a new continuation for {@link Connection#sendDataResult} with the given owner
     * and the outer caller's continuation.
     */
    public SendDataResultContinuation(PrintSocketHandler owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumption, so sendDataResult continues from the saved label.
        this.state |= Integer.MIN_VALUE;
        // Both arguments are null on re-entry; the call works from the result and label stored
        // here.
        return owner.sendDataResult(null, null, this);
    }
}
