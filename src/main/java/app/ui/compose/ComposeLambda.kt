/*
 * A two-argument function whose constructor-fixed kind picks what it does with the captured value.
 * Kinds 0 to 2 turn a packed size and a layout direction into an offset. Kinds 4, 7, 8, 9 and any
 * kind above 9 emit composable content through content. Kind 5 checks a set of applied changes
 * against registered scopes, kind 6 combines modifier elements, and kind 3 passes captured to
 * a3.e_2.t and returns null. invoke is the single entry point: it casts both arguments to what the
 * kind expects, so a mismatched argument or captured value throws ClassCastException.
 */
package app.ui.compose

import com.jalmetra.jsprintmanager.LogEntry
import com.jalmetra.jsprintmanager8.R

import i.p1_2

import navigation.NavItem

import s0.j1_2

import w.f3_2
import w.n1_2

import y.u2_2

/**
 * kind selects the branch in invoke, content and computeOffset alike, so one instance keeps the
 * same behaviour for its whole life; arity 2 in the superclass matches Function2.
 */
class ComposeLambda(@JvmField val kind: Int, @JvmField val captured: Any?) :
    kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Kinds 4, 7, 8 and 9 have their own branches; any other kind invoke forwards lands in else,
     * which in practice means kinds above 9.
     */
    fun content(composer: y.i_2, changed: Int) {
        when (kind) {
            4 -> {
                // When the change flags masked with 0xb equal 2 and the composer's x() returns
                // true, S() is called and nothing is emitted; any other flag value always runs the
                // body.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as y.z_2
                    if (composerImpl.x()) {
                        composerImpl.S()
                        return
                    }
                }
                // The layout id is tagged "indicatorRipple", and the combined modifier also uses
                // captured, which must be a w.o0_2.
                val layoutId = c1.q_2("indicatorRipple")
                x.i_2.a
                o_2.a(
                    p1_2.a(
                        x0.c_2.A0(layoutId, n1_2.a(5, composer)),
                        captured as w.o0_2,
                        v.t.a(0f, composer, 0, 7),
                    ),
                    composer,
                    0,
                )
            }
            7 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as y.z_2
                    if (composerImpl.x()) {
                        composerImpl.S()
                        return
                    }
                }
                (captured as androidx.compose.ui.platform.a_2).a(composer, 8)
            }
            8 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as y.z_2
                    if (composerImpl.x()) {
                        composerImpl.S()
                        return
                    }
                }
                // captured must be a back stack entry whose b field holds the destination; that
                // destination's j receives the same entry, the composer and 8.
                val backStackEntry = captured as u2.h_2
                val destination = backStackEntry.b as androidx.navigation.compose.d_2
                destination.j.invoke(backStackEntry, composer, 8)
            }
            9 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as y.z_2
                    if (composerImpl.x()) {
                        composerImpl.S()
                        return
                    }
                }
                // Each drawer slot holds a title, a route string and selected and unselected
                // icons, filled in order before k2 turns the array into a list.
                val drawerItems = arrayOfNulls<NavItem>(4)

                // Built once and cached in the static field
                var filledHome = r.d1_2.b
                // A null field means the icon has not been built yet in this process, so only the
                // first composition pays for building the path.
                if (filledHome == null) {
                    val builder = s0.d_2("Filled.Home")
                    j1_2.a
                    val fillColor = o0.q_2.b
                    val fill = o0.e0_2(fillColor)
                    val path = c5.h_2()
                    path.h(10.0f, 20.0f)
                    path.k(-6.0f)
                    path.e(4.0f)
                    path.k(6.0f)
                    path.e(5.0f)
                    path.k(-8.0f)
                    path.e(3.0f)
                    path.f(12.0f, 3.0f)
                    path.f(2.0f, 12.0f)
                    path.e(3.0f)
                    path.k(8.0f)
                    path.b()
                    s0.d_2.c(builder, path.a, fill)
                    filledHome = builder.d()
                    r.d1_2.b = filledHome
                }

                // Built once and cached in the static field
                var outlinedHome = u6.g_2.o
                if (outlinedHome == null) {
                    val builder = s0.d_2("Outlined.Home")
                    j1_2.a
                    val fillColor = o0.q_2.b
                    val fill = o0.e0_2(fillColor)
                    val path = c5.h_2()
                    path.h(12.0f, 5.69f)
                    path.g(5.0f, 4.5f)
                    // Some nodes are appended straight to path.a instead of through path methods,
                    // so the same list is what the builder receives below; building a separate
                    // list would drop these nodes.
                    val verticalNode = s0.y_2(18.0f)
                    val nodes = path.a
                    nodes.add(verticalNode)
                    path.e(-2.0f)
                    path.k(-6.0f)
                    nodes.add(s0.j_2(9.0f))
                    path.k(6.0f)
                    nodes.add(s0.j_2(7.0f))
                    path.k(-7.81f)
                    path.g(5.0f, -4.5f)
                    path.h(12.0f, 3.0f)
                    path.f(2.0f, 12.0f)
                    path.e(3.0f)
                    path.k(8.0f)
                    path.e(6.0f)
                    path.k(-6.0f)
                    path.e(2.0f)
                    path.k(6.0f)
                    path.e(6.0f)
                    path.k(-8.0f)
                    path.e(3.0f)
                    path.f(12.0f, 3.0f)
                    path.b()
                    s0.d_2.c(builder, nodes, fill)
                    outlinedHome = builder.d()
                    u6.g_2.o = outlinedHome
                }
                drawerItems[0] = NavItem("Home", "home", filledHome, outlinedHome)
                val sitesSelected = androidx.navigation.compose.l_2.i2(R.drawable.baseline_playlist_add_check_24, composer)
                // The same drawable is used for both states, so the Sites Manager icon looks the
                // same whether or not it is selected.
                val sitesUnselected = androidx.navigation.compose.l_2.i2(R.drawable.baseline_playlist_add_check_24, composer)
                drawerItems[1] = NavItem("Sites Manager", "sites", sitesSelected, sitesUnselected)
                val settingsSelected = androidx.navigation.compose.l_2.i2(R.drawable.baseline_settings_24, composer)
                val settingsUnselected = androidx.navigation.compose.l_2.i2(R.drawable.outline_settings_24, composer)
                drawerItems[2] = NavItem("Settings", "settings", settingsSelected, settingsUnselected)
                val logsSelected = androidx.navigation.compose.l_2.i2(R.drawable.baseline_assignment_24, composer)
                val logsUnselected = androidx.navigation.compose.l_2.i2(R.drawable.outline_assignment_24, composer)
                drawerItems[3] = NavItem("Logs", "logs", logsSelected, logsUnselected)
                val itemList = androidx.navigation.compose.k_2.k2(drawerItems)
                // captured must be the navigation controller; the same controller is passed
                // directly and also wrapped in m_2 with kind 1.
                val navController = captured as u2.y_2
                androidx.navigation.compose.k_2.d(
                    itemList,
                    navController,
                    null,
                    androidx.navigation.compose.m_2(navController, 1),
                    composer,
                    64,
                    4,
                )
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as y.z_2
                    if (composerImpl.x()) {
                        composerImpl.S()
                        return
                    }
                }
                // Log rows show the entry's message at size 12, in the colour returned by s() on
                // the value read from the composition local w.o_2.a_3.
                val text = (captured as LogEntry).message
                val fontFamily = p1.f_2.c
                val fontSize = androidx.navigation.compose.k_2.F1(12)
                val colorsLocal: u2_2 = w.o_2.a_3
                val color = ((composer as y.z_2).j(colorsLocal) as w.n_2).s()
                f3_2.c(
                    text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    k1.b0_2(color, fontSize, null, null, fontFamily, 0L, null, null, 0L, 262108),
                    composer, 0, 0, 32766,
                )
            }
        }
    }

    /**
     * Kinds 0 to 2 each cast captured to a different alignment type; kind 0 never reads
     * layoutDirection.
     */
    fun computeOffset(size: Long, layoutDirection: w1.k_2): Long {
        return when (kind) {
            0 -> {
                val alignment = captured as j0.c_2
                // Subtracting 0 leaves the value from w1.j_2.b unchanged. If that value is 100,
                // halfSpace is 50, and alignment.a of -1, 0 and 1 gives H1 of 0, 50 and 100 as the
                // second coordinate.
                val halfSpace = (w1.j_2.b(size) - 0) / 2.0f
                androidx.navigation.compose.k_2.l(
                    0,
                    androidx.navigation.compose.l_2.H1((1 + alignment.a) * halfSpace),
                )
            }
            1 -> {
                val alignment = captured as j0.d_2
                alignment.a(0L, size, layoutDirection)
            }
            else -> {
                val alignment = captured as j0.b_2
                // size shr 32 takes the upper 32 bits of the packed size as the Int passed to
                // alignment.a; the result becomes the first coordinate, and the second is 0.
                androidx.navigation.compose.k_2.l(
                    alignment.a(0, (size shr 32).toInt(), layoutDirection),
                    0,
                )
            }
        }
    }

    /**
     * Kinds 0 to 2 wrap computeOffset's packed result in w1.h_2, kind 3 returns null, and content
     * kinds fall through to return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val p1Cast = p1 as w1.j_2
                val p2Cast = p2 as w1.k_2
                return w1.h_2(computeOffset(p1Cast.a, p2Cast))
            }
            1 -> {
                val p1Cast = p1 as w1.j_2
                val p2Cast = p2 as w1.k_2
                return w1.h_2(computeOffset(p1Cast.a, p2Cast))
            }
            2 -> {
                val p1Cast = p1 as w1.j_2
                val p2Cast = p2 as w1.k_2
                return w1.h_2(computeOffset(p1Cast.a, p2Cast))
            }
            3 -> {
                val scope = p1 as g0.c_2
                (p2 as Number).toLong()
                a3.e_2.t(captured)
                s.r_2.a_3
                return null
            }
            4 -> content(p1 as y.i_2, (p2 as Number).toInt())
            5 -> {
                val applied = p1 as Set<*>
                val snapshot = p2 as h0.i_2
                val readObserver = captured as h0.z_2
                var hasChanges = false
                // Scanning under the lock on readObserver.d keeps the scope list from changing
                // mid-loop; the callback below runs only after the lock is released.
                synchronized(readObserver.d) {
                    val scopes = readObserver.d
                    val size = scopes.c
                    // Checking size first keeps the do-while from reading entries[0] when there
                    // are no scopes.
                    if (size > 0) {
                        val entries = scopes.a
                        var index = 0
                        hasChanges = false
                        do {
                            // Putting the call to b before || makes every scope see the applied
                            // set even after an earlier one has reported a change; swapping the
                            // operands would short-circuit the rest.
                            hasChanges = (entries[index] as h0.y_2).b(applied) || hasChanges
                        } while (++index < size)
                    }
                }
                if (hasChanges) {
                    val observer = captured as h0.z_2
                    // The callback gets a new h.f1_2 of kind 6 wrapping the observer, and only
                    // when at least one scope returned true.
                    observer.a.invoke(h.f1_2(6, observer))
                }
                return Unit
            }
            6 -> {
                // acc.d joins acc with element; a j0.f_2 element is first replaced by what its
                // factory p returns for j0.h_2.a and the captured composer, passed through
                // x0.c_2.k1.
                val acc = p1 as j0.k_2
                var element: j0.k_2 = p2 as j0.i_2
                if (element is j0.f_2) {
                    val factory = element.p
                    val modifierCompanion = j0.h_2.a
                    val composer = captured as y.i_2
                    element = x0.c_2.k1(composer, factory.invoke(modifierCompanion, composer, 0) as j0.k_2)
                }
                return acc.d(element)
            }
            7 -> content(p1 as y.i_2, (p2 as Number).toInt())
            8 -> content(p1 as y.i_2, (p2 as Number).toInt())
            9 -> content(p1 as y.i_2, (p2 as Number).toInt())
            else -> content(p1 as y.i_2, (p2 as Number).toInt())
        }
        // Only content kinds reach this point, so each of them returns Unit.
        return Unit
    }
}
