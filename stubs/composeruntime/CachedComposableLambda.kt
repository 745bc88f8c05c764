// Stands in for Compose's ComposableLambdaImpl: a composable lambda with its group key. Invoking it
// runs the wrapped lambda inside a group of that key, whatever its arity (content, content with a
// scope, content with a scope and an item).
package composeruntime

import runtime.ComposeContextImpl

class CachedComposableLambda(
    @JvmField val key: Int,
    @JvmField val tracked: Boolean,
    @JvmField val block: Any,
) : (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any?, (Any?, Any?, Any?, Any?) -> Any? {

    private inline fun grouped(composer: Any?, body: () -> Any?): Any? {
        val c = composer as ComposeContextImpl
        c.startReplaceableGroup(key)
        try {
            return body()
        } finally {
            c.end(false)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        grouped(p1) { (block as (Any?, Any?) -> Any?).invoke(p1, p2) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        grouped(p2) { (block as (Any?, Any?, Any?) -> Any?).invoke(p1, p2, p3) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
        grouped(p3) { (block as (Any?, Any?, Any?, Any?) -> Any?).invoke(p1, p2, p3, p4) }
}
