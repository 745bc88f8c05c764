package app.printing;

/**
 * Continuation state for {@link Connection#submit}.
 */
public final class SubmitContinuation extends m3.c_2 {
    public Object result;
    public int state;
    public final PrintSocketHandler owner;

    public SubmitContinuation(PrintSocketHandler connection, k3.d_2 completion) {
        super(completion);
        this.owner = connection;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Stores the resumed value and sets the sign bit of state, then re-enters submit with this
        // same continuation.
        this.state |= Integer.MIN_VALUE;
        return this.owner.sendError(null, null, this);
    }
}
