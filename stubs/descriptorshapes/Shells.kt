// Stands in for kotlin-reflect (and kotlinx.serialization) internals that DispatchLambda and
// AccessorLambda name: compile-only shells with the members they call; no job runs them.
package descriptorshapes

object DescriptorKinds {
    val open: Any? get() = TODO("compile-only")
}

interface ElementDescriptor

class ContextualDescriptor(descriptor: Any?, context: Any?)
