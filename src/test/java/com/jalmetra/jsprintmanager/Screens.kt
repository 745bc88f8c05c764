/*
 * Reads and clicks the Activity's view tree as if it were a screen: views() flattens the tree
 * parent first, and the other helpers search that flat list by type, text or content description.
 * idle() runs the main looper so that clicks take effect before the next lookup, and dump()
 * renders the same tree as indented text.
 */
package com.jalmetra.jsprintmanager

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import org.robolectric.Shadows.shadowOf

/** Reading and clicking the views that the Compose stand-in puts on the screen. */
object Screens {
    /**
     * The order is pre-order, so first { } finds the outermost match and siblings keep their
     * screen order.
     */
    fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    fun texts(root: View): List<String> = views(root).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Throws when no Button's text matches exactly.
     */
    fun button(root: View, text: String) = views(root).first { it is Button && it.text == text } as Button

    /**
     * Only when times > 1 does it sleep 50 ms between passes, which gives background work time to
     * post results for the next pass.
     */
    fun idle(times: Int = 1) = repeat(times) { shadowOf(Looper.getMainLooper()).idle(); if (times > 1) Thread.sleep(50) }

    /** Taps the bottom bar's item with that label. */
    fun tab(root: View, label: String) {
        views(root).first { it is LinearLayout && it.hasOnClickListeners() && it.contentDescription == label }.performClick()
        idle()
    }

    /** The screen as text: the texts, buttons, switches and icons in the view tree. */
    fun dump(v: View, indent: String = "", out: StringBuilder = StringBuilder()): String {
        val line = when (v) {
            is Switch -> "Switch(checked=${v.isChecked})"
            is Button -> "Button(\"${v.text}\")"
            is TextView -> "Text(\"${v.text}\")"
            is ImageView -> "Icon(${v.contentDescription ?: ""})"
            is LinearLayout -> if (v.hasOnClickListeners()) "Item(${v.contentDescription}${if (v.isSelected) ", selected" else ""})" else null
            else -> null
        }
        // Only printed views deepen the indent, so skipped containers leave their children at the
        // parent's level.
        val next = if (line == null) indent else { out.append(indent).append(line).append('\n'); "$indent  " }
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), next, out)
        return out.toString()
    }
}
