// Stands in for kotlin-reflect (and kotlinx.serialization) internals that DispatchLambda and
// AccessorLambda name: compile-only shells with the members they call; no job runs them.
package renderer

class Renderer(val options: RendererOptions)

class RendererOptions {
    var locked: Boolean = false
    fun excludedAnnotations(): Set<Any?> = TODO("compile-only")
    fun updateExcludedAnnotations(annotations: Set<Any?>) {}
}

class OptionProperty(value: Any?, owner: Any?)
