/*
 * A two-argument composable lambda that calls k_2.v again with the stored controller, graph,
 * optional modifier and flag f. Every value of a leads to the same call, and the incoming flags i
 * are not used.
 */
package androidx.navigation.compose

import modifiers.UiModifier

import navigation.DestinationGraph
import navigation.HostController

import runtime.ComposeContext

class n_2(
    @JvmField val b: HostController,
    @JvmField val c: DestinationGraph,
    @JvmField val d: UiModifier?,
    @JvmField val e: Int,
    @JvmField val f: Int,
    @JvmField val a: Int,
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun a(i_: ComposeContext, i: Int) {
        val a = this.a
        val e = this.e

        when (a) {
            0 -> {
                // e is passed with its lowest bit set, so 0 becomes 1 and 6 becomes 7, while f
                // goes through unchanged.
                k_2.v(
                    b,
                    c,
                    d,
                    i_,
                    e or 1,
                    f
                )
            }

            1 ->
                k_2.v(
                    b,
                    c,
                    d,
                    i_,
                    e or 1,
                    f
                )

            else ->
                k_2.v(
                    b,
                    c,
                    d,
                    i_,
                    e or 1,
                    f
                )
        }
    }

    /**
     * p1 must be a ComposeContext and p2 a Number; the call always returns Unit.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        when (this.a) {
            0 -> {
                a(p1 as ComposeContext, (p2 as Number).toInt())
                return unit
            }

            1 -> {
                a(p1 as ComposeContext, (p2 as Number).toInt())
                return unit
            }

            else -> {
                a(p1 as ComposeContext, (p2 as Number).toInt())
                return unit
            }
        }
    }
}
