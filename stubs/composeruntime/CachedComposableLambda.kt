// Stands in for Compose's ComposableLambdaImpl: a composable lambda with its group key. Invoking it
// runs the wrapped lambda inside a group of that key, whatever its arity (content, content with a
// scope, content with a scope and an item).
package composeruntime

import runtime.ComposeContextImpl
import runtime.Contents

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

    override fun invoke(p1: Any?, p2: Any?): Any? =
        grouped(p1) { Contents.call2(block, p1, p2) }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        grouped(p2) { Contents.call3(block, p1, p2, p3) }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
        grouped(p3) { Contents.call4(block, p1, p2, p3, p4) }
}
