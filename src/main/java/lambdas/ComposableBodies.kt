package lambdas

import androidx.navigation.compose.k_2
import material.TextComponents

/**
 * Own code that R8 merged: the app's composable singletons. Kind 0 is the app's frame; the others
 * draw a text, alone or as a button's label.
 */
class ComposableBodies(@JvmField val kind: Int, @JvmField val text: String) :
    (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> k_2.appFrame(composer as y.i_2, (changed as Number).toInt())
            else -> TextComponents.text(text, composer)
        }
        return Unit
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = invoke(composer, changed)

    companion object {
        @JvmField
        val APP_FRAME = ComposableBodies(0, "")

        @JvmField
        val BODY_1 = ComposableBodies(1, "Block")

        @JvmField
        val BODY_2 = ComposableBodies(2, "Allow")

        @JvmField
        val BODY_7 = ComposableBodies(7, "Remove")

        @JvmField
        val BODY_9 = ComposableBodies(9, "No sites yet. A page asks to be added when it first connects.")
    }
}
