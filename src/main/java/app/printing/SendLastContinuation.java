package app.printing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation used by {@link Connection#sendLast} to resume its suspend state machine.
 */
public final class SendLastContinuation extends ContinuationImpl {

    /** Connection whose suspend method is resumed. */
    public final PrintSocketHandler owner;

    /** Result value passed in on resumption. */
    public Object result;

    /** State-machine label; the sign bit marks a resumed call. */
    public int state;

    /**
     * Creates a new continuation for {@link Connection#sendLast} with the given owner
     * and the outer caller's continuation.
     */
    public SendLastContinuation(PrintSocketHandler owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Stored so the resumed sendLast can read the value it was waiting for.
        this.result = result;
        // Sets the sign bit so sendLast treats this as a resumption, not a fresh call.
        this.state |= Integer.MIN_VALUE;
        return owner.sendLast(null, this);
    }
}
