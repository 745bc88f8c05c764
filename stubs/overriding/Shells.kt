// Stands in for kotlin-reflect (and kotlinx.serialization) internals that DispatchLambda and
// AccessorLambda name: compile-only shells with the members they call; no job runs them.
package overriding

class OverrideResolver {
    fun generateOverrides(name: Any?, members: Collection<Any?>, declared: Collection<Any?>, owner: Any?, collector: Any?) {}

    companion object {
        val standard: OverrideResolver get() = TODO("compile-only")
    }
}
