// Stands in for Compose material3 names under obfuscated forms. Text (f3_2), ColorScheme (n_2) and
// its local (o_2) are other names of the stand-in's (stubs/material/Material.kt). Icon (a0_2) puts
// an ImageView into the ComposeView; Badge and BadgedBox (e_2) a TextView and a LinearLayout;
// NavigationBar and its item (b1_2) a horizontal LinearLayout and, per item, a clickable vertical
// LinearLayout whose click calls the code's onClick; ListItem (l0_2) a horizontal LinearLayout.
// The ripple, shapes and typography holders (n1_2, h3_2, m1_2, o0_2) are compile-only shells: no
// job runs them.
package w

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import graphics.Palette
import runtime.ComposeContextImpl
import vectors.VectorIcon

typealias f3_2 = material.TextComponents

typealias n_2 = material.ColorPalette

typealias o_2 = material.ThemeLocals

/** Icon. */
object a0_2 {
    fun b(icon: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: Any?, changed: Int, default: Int) {
        val c = composer as ComposeContextImpl
        val view = ImageView(c.context)
        view.contentDescription = contentDescription
        val res = (icon as? VectorIcon)?.resId ?: 0
        if (res != 0) view.setImageResource(res)
        view.tag = icon
        val argb = Palette.argbOf(tint)
        if (argb != null) view.setColorFilter(argb)
        c.emit(view)
    }
}

/** Badge and BadgedBox. */
object e_2 {
    /** Badge: its content (the count) in a TextView. */
    fun a(modifier: Any?, containerColor: Long, contentColor: Long, content: Any?, composer: Any?, changed: Int, default: Int) {
        val c = composer as ComposeContextImpl
        c.node(TextView(c.context)) {
            runtime.Contents.invoke3(content, null, c, 0)
        }
    }

    /** BadgedBox: the content, then the badge. */
    fun b(badge: Any?, modifier: Any?, content: Any?, composer: Any?, changed: Int, default: Int) {
        val c = composer as ComposeContextImpl
        val box = LinearLayout(c.context)
        box.orientation = LinearLayout.HORIZONTAL
        c.node(box) {
            runtime.Contents.invoke3(content, BoxScope, c, 0)
            runtime.Contents.invoke3(badge, BoxScope, c, 0)
        }
    }

    private object BoxScope : l.p_2
}

/** NavigationBar and NavigationBarItem. */
object b1_2 {
    /** NavigationBar: its content (the items) in a horizontal LinearLayout. */
    fun a(modifier: Any?, content: Any?, composer: Any?) {
        val c = composer as ComposeContextImpl
        val bar = LinearLayout(c.context)
        bar.orientation = LinearLayout.HORIZONTAL
        c.node(bar) {
            runtime.Contents.invoke3(content, foundation.RowScopeImpl.INSTANCE, c, 0)
        }
    }

    /** NavigationBarItem: a clickable vertical LinearLayout holding the icon and the label. */
    fun b(
        rowScope: l.s0_2, selected: Boolean, onClick: () -> Unit, icon: Any?, modifier: Any?, enabled: Boolean,
        label: Any?, alwaysShowLabel: Boolean, colors: Any?, interactionSource: Any?,
        composer: Any?, changed: Int, default: Int,
    ) {
        val c = composer as ComposeContextImpl
        val item = LinearLayout(c.context)
        item.orientation = LinearLayout.VERTICAL
        item.isClickable = true
        item.isSelected = selected
        item.setOnClickListener { onClick() }
        c.node(item) {
            runtime.Contents.invoke2(icon, c, 0)
            runtime.Contents.invoke2(label, c, 0)
        }
        item.contentDescription = texts(item).joinToString(" ")
    }

    private fun texts(view: View): List<CharSequence> = when (view) {
        is TextView -> listOf(view.text)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/** ListItem: leading, headline, supporting and trailing content in a horizontal LinearLayout. */
object l0_2 {
    fun a(
        headlineContent: Any?, modifier: Any?, overlineContent: Any?, supportingContent: Any?,
        leadingContent: Any?, trailingContent: Any?, colors: Any?, tonalElevation: Float, shadowElevation: Float,
        composer: Any?, changed: Int, default: Int,
    ) {
        val c = composer as ComposeContextImpl
        val row = LinearLayout(c.context)
        row.orientation = LinearLayout.HORIZONTAL
        c.node(row) {
            for (content in listOf(leadingContent, overlineContent, headlineContent, supportingContent, trailingContent)) {
                runtime.Contents.invoke2(content, c, 0)
            }
        }
    }
}

/** ListItemDefaults.colors. */
object d0_2 {
    fun a(containerColor: Long, composer: Any?, default: Int): Any = containerColor
}

/** The ripple factory. */
object n1_2 {
    @JvmStatic
    fun a(kind: Int, composer: Any?): Any = Any()
}

/** Shapes. */
class h3_2

/** Typography. */
class m1_2

/** A ripple's color source. */
open class o0_2
