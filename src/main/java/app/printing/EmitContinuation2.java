package app.printing;

/**
 * Continuation state for the collector's emit.
 */
public final class EmitContinuation2 extends m3.c_2 {
    public Object result;
    public int state;
    public final o2.u collector;

    public EmitContinuation2(o2.u collector, k3.d_2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Stores the resumed value and sets the sign bit of state, then re-enters the collector's
        // emit with this same continuation.
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
