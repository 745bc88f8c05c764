package app.factory

import android.view.ViewGroup

/** Own code that R8 merged: the layout params the activity's content view is set with. */
object ContentLayoutParams {
    @JvmField
    val wrapContent = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
