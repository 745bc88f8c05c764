/*
 * Resumption state for a FlowCollector's emit: invokeSuspend keeps the result, sets the sign bit
 * of label, and calls $collector.emit(null, this), so the emit in progress continues from its
 * saved label rather than starting over.
 */
package app.printing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector $collector;

    public FlowCollectorContinuation(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.$collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.$collector.emit(null, this);
    }
}
