package app.factory

import android.view.ViewGroup

/** Own code that R8 merged: the layout params the activity's content view is set with. */
object a_2 {
    @JvmField
    val a = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
