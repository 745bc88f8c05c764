/*
 * Plays one of two roles depending on kind. Kind 0 draws a NavItem's icon or badge above its name,
 * and reads ignoreCase as the selected flag. Any other kind searches a CharSequence for the next
 * match of the patterns in data. invoke passes the text and a start index to findNextMatch. That
 * returns (index, length) or null.
 */
package app.printing

// For kind 0 the flag tells whether the navigation item is selected.
class SearchLambda(private val data: Any, private val ignoreCase: Boolean, private val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * Kind 1 reads data as a char array and reports the first index of any of those chars, with
     * length 1. All other kinds read data as a list of strings.
     */
    fun findNextMatch(charSequence: CharSequence, i: Int): Pair<Int, Int>? {
        if (kind == 1) {
            val characters: CharArray = data as CharArray
            val indexOfAny: Int = charSequence.indexOfAny(characters, i, ignoreCase)
            return if (indexOfAny >= 0) {
                Pair(indexOfAny, 1)
            } else {
                null
            }
        }
        val strings: List<String> = data as List<String>
        // A negative start index is clamped to 0 for the scan below.
        val d: Int = if (i >= 0) i else 0
        val length: Int = charSequence.length
        // A single case-sensitive pattern uses indexOf with i as given and skips the offset scan.
        if (!ignoreCase && strings.size == 1) {
            val first: String = strings.first()
            val indexOf: Int = charSequence.indexOf(first, i, false)
            return if (indexOf >= 0) Pair(indexOf, first.length) else null
        }
        // Every offset from d up to the text length inclusive is tried. At each offset the first
        // pattern in list order that matches wins, not the longest one, so an empty pattern
        // matches at d itself. Example: patterns ["ab", "c"], case-sensitive, text "abcab", start
        // 1. Offset 1 matches neither pattern, offset 2 matches "c", and the result is (2, 1).
        val range: IntRange = d..length
        val firstOrNull: Pair<Int, String>? =
            if (charSequence is String) {
                range.firstNotNullOfOrNull { first: Int ->
                    strings.firstOrNull { it.regionMatches(0, charSequence, first, it.length, ignoreCase) }
                        ?.let { Pair(first, it) }
                }
            } else {
                range.firstNotNullOfOrNull { first: Int ->
                    strings.firstOrNull { it.regionMatches(0, charSequence, first, it.length, ignoreCase) }
                        ?.let { Pair(first, it) }
                }
            }
        // The matched pattern is replaced by its length, so both search paths return (index,
        // length).
        return firstOrNull?.let { Pair(it.first, it.second.length) }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // Icon (with an optional badge) above the label of a navigation item
                val composer = p1 as y.i_2
                // S() replaces drawing only when p2 masked with 0xb equals 2 and x() is true.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as y.z_2).x()) {
                    (composer as y.z_2).S()
                } else {
                    val horizontalAlignment: j0.b_2 = a2.d_2.F
                    val item = data as NavItem
                    val composerImpl = composer as y.z_2
                    composerImpl.Y(-483455358)
                    val modifier = j0.h_2.a
                    val measurePolicy: c1.c0_2 = l.t.a(l.h_2.b, horizontalAlignment, composerImpl)
                    composerImpl.Y(-1323940314)
                    val density = composerImpl.j(androidx.compose.ui.platform.x0_2.e) as w1.b_2
                    val layoutDirection = composerImpl.j(androidx.compose.ui.platform.x0_2.k) as w1.k_2
                    val viewConfiguration =
                        composerImpl.j(androidx.compose.ui.platform.x0_2.o) as androidx.compose.ui.platform.z1_2
                    val nodeFactory: b1.a_2 = e1.f_2.b
                    val materializedModifier: f0.c_2 = androidx.navigation.compose.k_2.r2(modifier)
                    // When composerImpl.a is not a y.d_2, x0.c_2.e1() runs and a
                    // NullPointerException is thrown before any node is created.
                    if (composerImpl.a !is y.d_2) {
                        x0.c_2.e1()
                        throw NullPointerException()
                    }
                    composerImpl.b0()
                    // When L is true, nodeFactory is passed to k(); otherwise n0() runs instead.
                    if (composerImpl.L) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.n0()
                    }
                    composerImpl.x = false
                    // Measure policy, density, layout direction and view configuration are each
                    // paired with their own e1.f_2 key in this fixed order.
                    x0.c_2.z1(composerImpl, measurePolicy, e1.f_2.e)
                    x0.c_2.z1(composerImpl, density, e1.f_2.d)
                    x0.c_2.z1(composerImpl, layoutDirection, e1.f_2.f)
                    x0.c_2.z1(composerImpl, viewConfiguration, e1.f_2.g)
                    composerImpl.p()
                    ComposeGroups.startContent(
                        0, materializedModifier, y.d2_2(composerImpl), composerImpl, 2058660585, -1163856341
                    )
                    // A positive badgeCount draws through w.e_2.b with BadgeContent kinds 1 and 2,
                    // and the selected flag is not used. Otherwise the selected flag chooses
                    // between icon and unselectedIcon, for example unselectedIcon when the item is
                    // not selected.
                    if (item.badgeCount > 0) {
                        composerImpl.Y(-1838506588)
                        w.e_2.b(
                            androidx.navigation.compose.k_2.m0(composerImpl, -1591525871, BadgeContent(item, 1)),
                            null,
                            androidx.navigation.compose.k_2.m0(composerImpl, 74335251, BadgeContent(item, 2)),
                            composerImpl, 390, 2
                        )
                    } else {
                        composerImpl.Y(-1838506166)
                        w.a0_2.b(
                            if (ignoreCase) item.icon else item.unselectedIcon,
                            item.name, null, 0L, composerImpl, 0, 12
                        )
                    }
                    // Both branches open with Y under different keys and meet at this q(false)
                    // call.
                    composerImpl.q(false)
                    w.f3_2.c(
                        item.name, null, 0L, androidx.navigation.compose.k_2.F1(10), null, null, null, 0L, null,
                        v1.l_2(3), 0L, 0, false, 0, null, null, composerImpl, 3072, 0, 65014
                    )
                    ComposeGroups.endGroups(composerImpl, false, false, true, false)
                    composerImpl.q(false)
                }
                return Unit
            }
            // Kinds 1 and 2 both read p1 as the text and p2 as the start index; findNextMatch then
            // branches on kind itself.
            1 -> return findNextMatch(p1 as CharSequence, (p2 as Number).toInt())
            else -> return findNextMatch(p1 as CharSequence, (p2 as Number).toInt())
        }
    }
}
