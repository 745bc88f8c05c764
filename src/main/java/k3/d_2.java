package k3;

import kotlin.coroutines.Continuation;

/** Kotlin's Continuation under R8's name. */
public interface d_2 extends Continuation<Object> {
}
