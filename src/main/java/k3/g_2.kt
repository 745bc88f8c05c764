package k3

import kotlin.coroutines.CoroutineContext

/** Kotlin's CoroutineContext.Key under its obfuscated name. */
interface g_2 : CoroutineContext.Key<CoroutineContext.Element>
