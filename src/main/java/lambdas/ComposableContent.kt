package lambdas

import androidx.navigation.compose.h_2
import navigation.BackStackEntry

/** Own code that R8 merged: a dialog entry's content (kind 11), its destination's content for the entry. */
class ComposableContent(
    @JvmField val kind: Int,
    @JvmField val destination: h_2,
    @JvmField val entry: BackStackEntry,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        destination.content.invoke(entry, composer, 8)
        return Unit
    }
}
