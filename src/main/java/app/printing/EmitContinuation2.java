/*
 * Resume state for a suspended FlowCollector.emit call. On resumption it stores the result, sets
 * the state sign bit, and re-enters emit with itself as the continuation.
 */
package app.printing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for the collector's emit.
 */
public final class EmitContinuation2 extends ContinuationImpl {
    public Object result;
    public int state;
    public final kotlinx.coroutines.flow.FlowCollector collector;

    public EmitContinuation2(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The top bit marks this call as a resumption, so the re-entered emit uses the saved
        // result.
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
