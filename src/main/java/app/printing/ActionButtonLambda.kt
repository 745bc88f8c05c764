/*
 * Implements a three-argument function whose behaviour is fixed by an integer kind, and the
 * companion keeps one shared instance for each kind from 0 to 6. invoke casts its untyped
 * arguments and routes kinds 0, 1 and 6 to buttonContent and kinds 2 to 5 to iconContent, and each
 * of those branches on kind again.
 */
package app.printing

// The kind chooses the body: 0, 1 and 6 draw a button label, 2 to 5 draw a destination's content.
class ActionButtonLambda(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Unit> {

    fun buttonContent(scope: l.s0_2, composer: y.i_2?, changed: Int) {
        when (kind) {
            0 -> {
                // nothing changed: let the composer skip this group
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as y.z_2
                    // The early return needs both the mask test and this composer check; if either
                    // fails, the call below runs.
                    if (composerImpl.x()) {
                        composerImpl.S()
                        return
                    }
                }
                w.f3_2.c("Clear", null, o0.q_2.e, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 390, 0, 65530)
            }
            1 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as y.z_2
                    if (composerImpl.x()) {
                        composerImpl.S()
                        return
                    }
                }
                w.f3_2.c("Share", null, o0.q_2.e, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 390, 0, 65530)
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as y.z_2
                    if (composerImpl.x()) {
                        composerImpl.S()
                        return
                    }
                }
                // Reached by kind 6 through invoke, and by any kind other than 0 or 1.
                w.f3_2.c("Add", null, o0.q_2.e, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 390, 0, 65530)
            }
        }
    }

    fun iconContent(item: u2.h_2, composer: y.i_2?) {
        when (kind) {
            2 -> androidx.navigation.compose.k_2.i(composer, 0)
            3 -> androidx.navigation.compose.k_2.A(composer, 0)
            4 -> androidx.navigation.compose.k_2.z(composer, 0)
            else -> androidx.navigation.compose.k_2.t(composer, 0)
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0, 1 -> buttonContent(p1 as l.s0_2, p2 as y.i_2?, (p3 as Number).toInt())
            2, 3, 4, 5 -> {
                val item = p1 as u2.h_2
                val composer = p2 as y.i_2?
                (p3 as Number).toInt()
                iconContent(item, composer)
            }
            else -> buttonContent(p1 as l.s0_2, p2 as y.i_2?, (p3 as Number).toInt())
        }
    }

    companion object {
        @JvmField
        val CLEAR_ACTION = ActionButtonLambda(0)

        @JvmField
        val SHARE_ACTION = ActionButtonLambda(1)

        @JvmField
        val ICON_ACTION = ActionButtonLambda(2)

        @JvmField
        val ICON_ACTION_2 = ActionButtonLambda(3)

        @JvmField
        val ICON_ACTION_3 = ActionButtonLambda(4)

        @JvmField
        val ICON_ACTION_4 = ActionButtonLambda(5)

        @JvmField
        val AsyncService = ActionButtonLambda(6)
    }
}
