// Stands in for Compose's ComposeUiNode companion: the node factory and the setters of a layout
// node's measure policy, density, layout direction and view configuration.
package node

import android.widget.LinearLayout
import functions.NodeFactory
import layout.MeasureRule
import material.PropertySetter

object UiNodeSetters {
    @JvmField
    val nodeFactory = NodeFactory()

    @JvmField
    val setMeasurePolicy = PropertySetter { view, value ->
        if (view is LinearLayout && value is MeasureRule) view.orientation = value.orientation
    }

    @JvmField
    val setDensity = PropertySetter { _, _ -> }

    @JvmField
    val setLayoutDirection = PropertySetter { _, _ -> }

    @JvmField
    val setViewConfiguration = PropertySetter { _, _ -> }

    /** nodeFactory, as e1.f_2.b. */
    @JvmField
    val b = nodeFactory

    /** setMeasurePolicy, as e1.f_2.e. */
    @JvmField
    val e = setMeasurePolicy

    /** setDensity, as e1.f_2.d. */
    @JvmField
    val d = setDensity

    /** setLayoutDirection, as e1.f_2.f. */
    @JvmField
    val f = setLayoutDirection

    /** setViewConfiguration, as e1.f_2.g. */
    @JvmField
    val g = setViewConfiguration
}
