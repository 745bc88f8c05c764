/*
 * Resumption state for ComposeHelper.printAndSendResults: invokeSuspend stores the result, sets
 * the sign bit of label to mark a resumption, and re-enters printAndSendResults with null
 * arguments and this object, so the call continues from its saved label instead of starting over.
 */
package app.printing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.compose.util.ComposeHelper;

public final class DeviceStateContinuation extends ContinuationImpl {
    public Object L$0;
    public String L$1;
    public PrintJobParser L$2;
    public Object result;
    public int label;
    public final ComposeHelper this$0;

    public DeviceStateContinuation(ComposeHelper composeHelper, Continuation<Object> continuation) {
        super(continuation);
        this.this$0 = composeHelper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.printAndSendResults(null, null, null, this);
    }
}
