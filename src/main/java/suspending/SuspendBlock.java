package suspending;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Kotlin's SuspendLambda under the name the decompiled lambdas use; as a continuation it is also
 * the Resumable that their create returns.
 */
public abstract class SuspendBlock extends SuspendLambda implements coroutines.Resumable {
    protected SuspendBlock(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
