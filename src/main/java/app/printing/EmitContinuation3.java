package app.printing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Continuation used by {@link FlowCollector#emit} to resume its suspend state machine.
 */
public final class EmitContinuation3 extends ContinuationImpl {

    /** Collector whose suspend method is resumed. */
    public final FlowCollector owner;

    /** Result value passed in on resumption. */
    public Object result;

    /** State-machine label; the sign bit marks a resumed call. */
    public int state;

    /**
     * Creates a new continuation for {@link FlowCollector#emit} with the given owner
     * and the outer caller's continuation.
     */
    public EmitContinuation3(FlowCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Stored so the resumed emit can read the value it was waiting for.
        this.result = result;
        // Sign bit marks this as a resumed call rather than a fresh one.
        this.state |= Integer.MIN_VALUE;
        // Argument is null on re-entry; emit continues from the label held here.
        return owner.emit(null, this);
    }
}
