package colors

import graphics.Palette

/** Own code: the app's theme colors. */
object AppColors {
    @JvmField
    val normal: Long = Palette.of(0xFF4CAF50.toInt())

    @JvmField
    val warning: Long = Palette.of(0xFFFF9800.toInt())

    @JvmField
    val info: Long = Palette.of(0xFF2196F3.toInt())

    /** A blocked site's lock. */
    @JvmField
    val blocked: Long = Palette.of(0xFFF44336.toInt())

    /** An allowed site's open lock. */
    @JvmField
    val allowed: Long = normal
}
