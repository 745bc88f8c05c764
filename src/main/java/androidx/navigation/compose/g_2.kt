/*
 * Builds an observer from the entry, list and flag, registers it on the entry's lifecycle, and
 * returns an ObserverDisposal holding the entry and observer.
 */
package androidx.navigation.compose

import effects.ObserverDisposal
import navigation.BackStackEntry
import runtime.EffectScope

class g_2(
    @JvmField val a: BackStackEntry,
    @JvmField val c: List<*>,
    @JvmField val b: Boolean,
) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<EffectScope, Any?> {
    override operator fun invoke(p1: EffectScope): Any? {
        val c = this.c
        val b = this.b
        val a = this.a

        val observer = `DialogHostKt$PopulateVisibleList$1$1$observer$1`(a, c, b)
        a.lifecycle.addObserver(observer)

        return ObserverDisposal(6, a, observer)
    }
}
