package coroutines;

import kotlin.coroutines.Continuation;

/** Kotlin's Continuation under the name the decompiled continuations use. */
public interface ContinuationHandle extends Continuation<Object> {
}
