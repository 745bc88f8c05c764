// Stands in for Compose's ComposeView and its base AbstractComposeView (a_2): a vertical
// LinearLayout that composes its content at once with the stand-in's composer
// (stubs/runtime/Runtime.kt), and again whenever a state changes, putting plain Android views in
// itself.
package androidx.compose.ui.platform

import android.content.Context
import android.widget.LinearLayout
import runtime.ComposeContext
import runtime.Composition

/** AbstractComposeView: `a(composer, changed)` is its Content. */
abstract class a_2(context: Context) : LinearLayout(context) {
    abstract fun a(composer: ComposeContext, changed: Int)
}

class ComposeView(context: Context) : a_2(context) {
    private var content: ((Any?, Any?) -> Any?)? = null
    private val composition = Composition(this)

    init {
        orientation = VERTICAL
    }

    /** Compose's parent composition: there is only one composition per view here. */
    fun setParentCompositionContext(parent: Any?) {}

    /** Sets the content and composes it. */
    fun setContent(content: (Any?, Any?) -> Any?) {
        this.content = content
        composition.setContent { composer -> a(composer, 0) }
    }

    override fun a(composer: ComposeContext, changed: Int) {
        content?.invoke(composer, changed)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        composition.dispose()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val content = content
        if (content != null && composition.isDisposed) setContent(content)
    }
}

/** The composition locals of density, layout direction and view configuration. */
object x0_2 {
    @JvmField
    val e = runtime.StaticLocal { unit.DensityScale(1f) }

    @JvmField
    val k = runtime.StaticLocal { unit.Direction.Ltr }

    @JvmField
    val o = runtime.StaticLocal { object : z1_2 {} }
}

/** ViewConfiguration. */
interface z1_2
