package coroutines;

import kotlin.coroutines.Continuation;

/** Kotlin's Continuation under the name the decompiled lambdas use. */
public interface Resumable extends Continuation<Object> {
}
