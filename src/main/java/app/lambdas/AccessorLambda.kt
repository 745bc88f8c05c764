/*
 * Lazy zero-argument thunk that, by kind, either passes its source to k_2.G with false, or returns
 * the source property's descriptor setter, building a default one with empty annotations when
 * absent.
 */
package app.lambdas

import androidx.navigation.compose.k_2
import annotationsets.AnnotationSets
import kotlin.jvm.internal.Lambda
import support.ReflectionHelpers

class AccessorLambda(
    @JvmField val source: SetterAccessor,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            k_2.G(source, false)
        }

        else -> {
            // falls back to a default setter when the descriptor has none
            source.property().descriptor().getSetter()
                ?: ReflectionHelpers.createDefaultSetter(source.property().descriptor(), AnnotationSets.empty)
        }
    }
}
