// Stands in for Compose material3's Text (TextComponents), Switch (SwitchComponents), ColorScheme
// (ColorPalette) and its composition local (ThemeLocals). Text puts a TextView into the ComposeView
// (inside a Button it adds to the button's text); Switch puts a Switch whose change calls the code's
// lambda.
package material

import android.util.TypedValue
import android.widget.Switch
import android.widget.TextView
import graphics.Palette
import runtime.ComposeContextImpl
import runtime.StaticLocal

/** Text. */
object TextComponents {
    fun text(
        text: String, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, onTextLayout: Any?, style: Any?,
        composer: Any?, changed: Int, changed1: Int, default: Int,
    ) {
        val c = composer as ComposeContextImpl
        val view = TextView(c.context)
        view.text = text
        val textStyle = style as? k1.b0_2
        val argb = Palette.argbOf(color) ?: textStyle?.let { Palette.argbOf(it.color) }
        if (argb != null) view.setTextColor(argb)
        val size = unit.TextSizes.spOf(fontSize) ?: textStyle?.let { unit.TextSizes.spOf(it.fontSize) }
        if (size != null) view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        if (maxLines in 1 until Int.MAX_VALUE) view.maxLines = maxLines
        c.emit(view)
    }

    /** text, as w.f3_2.c. */
    fun c(
        text: String, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, onTextLayout: Any?, style: Any?,
        composer: Any?, changed: Int, changed1: Int, default: Int,
    ) = text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, onTextLayout, style, composer, changed, changed1, default
    )

    /** Text with only its text (and color) given. */
    fun text(text: String, composer: Any?, color: Long = 0L, fontSize: Long = 0L) = text(
        text, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, true, Int.MAX_VALUE, null, null,
        composer, 0, 0, 0
    )
}

/** Switch. */
object SwitchComponents {
    fun switchControl(
        checked: Boolean, onCheckedChange: ((Boolean) -> Any?)?, modifier: Any?, thumbContent: Any?,
        enabled: Boolean, colors: Any?, interactionSource: Any?, composer: Any?, changed: Int, default: Int,
    ) {
        val c = composer as ComposeContextImpl
        val view = Switch(c.context)
        view.isChecked = checked
        view.isEnabled = enabled || default and 16 != 0
        if (onCheckedChange != null) view.setOnCheckedChangeListener { _, isChecked -> onCheckedChange(isChecked) }
        c.emit(view)
        if (thumbContent != null) c.discard { runtime.Contents.invoke2(thumbContent, c, 0) }
    }
}

/** ColorScheme: the colors the code reads from the theme. */
class ColorPalette(
    @JvmField val primary: Long,
    @JvmField val onSurface: Long,
    @JvmField val surfaceContainer: Long,
) {
    fun contentColor(): Long = onSurface
    fun accentColor(): Long = primary

    /** onSurface, as w.n_2's s. */
    fun s(): Long = onSurface

    /** primary, as w.n_2's a. */
    fun a(): Long = primary

    /** surfaceContainer, as w.n_2's x. */
    fun x(): Long = surfaceContainer
}

/** The theme's composition locals (MaterialTheme's colors). */
object ThemeLocals {
    @JvmField
    val localColors = StaticLocal { c(0L, 0L, 0L, 0) }

    /** localColors, as w.o_2.a_3. */
    @JvmField
    val a_3 = localColors

    /** lightColorScheme with the given colors, the others default. */
    @JvmStatic
    fun c(primary: Long, onSurface: Long, surfaceContainer: Long, default: Int): ColorPalette = ColorPalette(
        if (primary != 0L) primary else Palette.of(0xFF6750A4.toInt()),
        if (onSurface != 0L) onSurface else Palette.of(0xFF1D1B20.toInt()),
        if (surfaceContainer != 0L) surfaceContainer else Palette.of(0xFFF3EDF7.toInt()),
    )
}

/** Scaffold: the top bar, the content and the bottom bar, one under the other. */
object ScaffoldLayout {
    fun scaffold(topBar: Any?, bottomBar: Any?, content: Any?, composer: Any?) {
        val c = composer as ComposeContextImpl
        val frame = android.widget.LinearLayout(c.context)
        frame.orientation = android.widget.LinearLayout.VERTICAL
        c.node(frame) {
            runtime.Contents.invoke2(topBar, c, 0)
            val body = android.widget.LinearLayout(c.context)
            body.orientation = android.widget.LinearLayout.VERTICAL
            body.layoutParams = android.widget.LinearLayout.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f
            )
            c.node(body) {
                runtime.Contents.invoke3(content, null, c, 0)
            }
            runtime.Contents.invoke2(bottomBar, c, 0)
        }
    }
}
