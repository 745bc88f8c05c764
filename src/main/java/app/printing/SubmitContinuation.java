/*
 * Resume state for PrintSocketHandler.sendError. invokeSuspend saves the result, sets the sign bit
 * of state, and calls sendError again with two nulls and itself.
 */
package app.printing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link Connection#submit}.
 */
public final class SubmitContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    /**
     * Handler whose suspended sendError this continuation resumes.
     */
    public final PrintSocketHandler owner;

    public SubmitContinuation(PrintSocketHandler connection, Continuation<Object> completion) {
        super(completion);
        this.owner = connection;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.sendError(null, null, this);
    }
}
