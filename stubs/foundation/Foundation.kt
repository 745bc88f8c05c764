// Stands in for Compose foundation's layouts as the code reads them: arrangements, the Column and
// Row measure policies (which make a layout node's LinearLayout vertical or horizontal), the row
// scope and the size modifiers (carried along, without effect on the views).
package foundation

import android.widget.LinearLayout
import layout.MeasureRule
import modifiers.UiModifier

/** An arrangement, with the space between children (Arrangement.Horizontal/Vertical). */
open class HorizontalArrangement(@JvmField val spacing: Float)

/** Arrangement.spacedBy. */
class SpacedArrangement(space: Float) : HorizontalArrangement(space)

/** Arrangement. */
object Arrangements {
    @JvmField
    val start = HorizontalArrangement(0f)

    @JvmField
    val top = HorizontalArrangement(0f)

    /** top, as l.h_2.b. */
    @JvmField
    val b = top
}

/** Column's measure policy: a vertical layout. */
object ColumnLayout {
    fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Any?): MeasureRule = MeasureRule(LinearLayout.VERTICAL)

    /** Column { content }: a vertical LinearLayout. */
    fun column(composer: Any?, content: () -> Unit) {
        val c = composer as runtime.ComposeContextImpl
        val view = LinearLayout(c.context)
        view.orientation = LinearLayout.VERTICAL
        c.node(view, content)
    }

    /** measurePolicy, as l.t.a. */
    fun a(arrangement: Any?, alignment: Any?, composer: Any?): MeasureRule = measurePolicy(arrangement, alignment, composer)
}

/** Row's measure policy: a horizontal layout. */
object RowLayout {
    /** Row { content }: a horizontal LinearLayout. */
    fun row(composer: Any?, content: () -> Unit) {
        val c = composer as runtime.ComposeContextImpl
        val view = LinearLayout(c.context)
        view.orientation = LinearLayout.HORIZONTAL
        c.node(view, content)
    }

    fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Any?): MeasureRule = MeasureRule(LinearLayout.HORIZONTAL)
}

/** RowScopeInstance. */
class RowScopeImpl private constructor() : l.s0_2 {
    companion object {
        @JvmField
        val INSTANCE = RowScopeImpl()
    }
}

/** RowScope's weight modifier. */
object RowScopeModifiers {
    fun weight(scope: l.s0_2, modifier: UiModifier): UiModifier = modifier
}

/** fillMaxSize and height. */
object SizeModifiers {
    fun fillMaxSize(): UiModifier = modifiers.EmptyModifier.INSTANCE

    fun height(modifier: UiModifier, height: Float): UiModifier = modifier
}
