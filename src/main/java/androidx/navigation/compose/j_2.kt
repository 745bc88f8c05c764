/*
 * A two-argument composable lambda that hands the StateHolder b and content c to k_2.E. Only the
 * flags derived from d change between variants, and a picks the variant. Only variant 0 can skip
 * when the composer allows it.
 */
package androidx.navigation.compose

import runtime.ComposeContext
import runtime.ComposeContextImpl
import saveable.StateHolder

class j_2(
    @JvmField val b: StateHolder,
    @JvmField val c: (Any?, Any?) -> Any?,
    @JvmField val d: Int,
    @JvmField val a: Int,
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun a(i_: ComposeContext, i: Int) {
        val a = this.a
        val c = this.c
        val b = this.b
        val d = this.d

        when (a) {
            0 -> {
                if ((i and 0xb) == 2) {
                    val composer = i_ as ComposeContextImpl
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Flags for variant 0 are computed left to right. For example, d = 896 shifts to
                // 112, stays 112 under the 0x70 mask, then gains 8, giving 120.
                k_2.E(
                    b,
                    c,
                    i_,
                    d shr 3 and 0x70 or 8
                )
            }

            else -> {
                // Other variants pass d with bit 1 set, so 6 becomes 7, and they never skip.
                k_2.E(
                    b,
                    c,
                    i_,
                    d or 1
                )
            }
        }
    }

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        when (this.a) {
            0 -> {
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
