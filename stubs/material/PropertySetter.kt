// Stands in for a layout node's property setter (ComposeUiNode's setters): what it sets on the
// node's view. Only the measure policy has an effect here (the LinearLayout's orientation).
package material

import android.view.View

class PropertySetter(private val apply: (View, Any?) -> Unit) {
    fun set(node: View?, value: Any?) {
        if (node != null) apply(node, value)
    }
}
