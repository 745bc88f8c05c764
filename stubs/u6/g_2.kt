// Stands in for Compose material3's NavigationBarItemDefaults (e: its colors) and, merged into the
// same class, the Icons.Outlined.Home holder (o), which the code builds once and keeps.
package u6

object g_2 {
    /** NavigationBarItemDefaults.colors with the indicator color. */
    fun e(indicatorColor: Long, unselectedColor: Long, composer: Any?, default: Int): Any = indicatorColor

    @JvmField
    var o: vectors.VectorIcon? = null
}
