// Stands in for Compose material3's Button and the foundation and ui helpers the code calls here
// (verticalScroll, rememberScrollState, the applier check, the layout-node setter, the running and
// lock-open icons, mutableStateOf). Button puts an Android Button into the ComposeView: its text is
// what its content's Text calls say, and a click calls the code's onClick. The members that only
// ComposeHelper and the compile-only lambdas call (D0, C0, A0, k1) are compile-only: no job runs
// them. x0.c_2 is this object's obfuscated name.
package widgets

import android.widget.Button
import material.PropertySetter
import modifiers.UiModifier
import runtime.ComposeContextImpl
import runtime.MutableValue
import vectors.VectorIcon

object ComposeUtils {
    /** Button. */
    fun button(
        onClick: () -> Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, contentPadding: Any?, interactionSource: Any?, content: Any?,
        composer: Any?, changed: Int, default: Int,
    ) {
        val c = composer as ComposeContextImpl
        val view = Button(c.context)
        view.isAllCaps = false
        view.isEnabled = enabled || default and 4 != 0
        view.setOnClickListener { onClick() }
        c.node(view) {
            runtime.Contents.invoke3(content, foundation.RowScopeImpl.INSTANCE, c, 0)
        }
    }

    /** Button with only its click and content given. */
    fun button(onClick: () -> Any?, content: Any?, composer: Any?) =
        button(onClick, null, true, null, null, null, null, null, null, content, composer, 0, 0)

    fun verticalScroll(modifier: UiModifier, state: Any?): UiModifier = modifier

    /** rememberScrollState: the scroll position is not kept here. */
    fun rememberScrollState(composer: Any?): Any = 0

    /** Compose's invalidApplier: a layout node outside a UI applier. */
    fun invalidApplier() {
        throw IllegalStateException("Invalid applier")
    }

    /** Updater.set on the current layout node. */
    fun setNodeProperty(composer: Any?, value: Any?, setter: PropertySetter) {
        setter.set((composer as ComposeContextImpl).currentNode, value)
    }

    /** Icons.Filled.CheckCircle, the running service's icon. */
    fun runningIcon(): VectorIcon = VectorIcon("Filled.CheckCircle", 0)

    /** invalidApplier, as e1. */
    fun e1() = invalidApplier()

    /** setNodeProperty, as z1. */
    fun z1(composer: Any?, value: Any?, setter: PropertySetter) = setNodeProperty(composer, value, setter)

    /** Icons.Filled.Lock, built once by the code and kept here. */
    @JvmField
    var i_3: VectorIcon? = null

    /** Icons.Filled.LockOpen. */
    fun V0(): VectorIcon = VectorIcon("Filled.LockOpen", 0)

    /** mutableStateOf. */
    fun <T> m1(value: T): y.d1_2<T> = MutableValue(value)

    /** collectIsPressedAsState: compile-only. */
    fun D0(source: k.l_2, composer: y.i_2, changed: Int): Any? = TODO("compile-only")

    /** collectIsFocusedAsState: compile-only. */
    fun C0(source: k.l_2, composer: y.i_2, changed: Int): Any? = TODO("compile-only")

    /** Modifier.layoutId: compile-only. */
    fun A0(layoutId: Any?, modifier: Any?): UiModifier = TODO("compile-only")

    /** Composer.materializeModifier: compile-only. */
    fun k1(composer: Any?, modifier: UiModifier): UiModifier = TODO("compile-only")
}
