// Stands in for kotlin-reflect (and kotlinx.serialization) internals that DispatchLambda and
// AccessorLambda name: compile-only shells with the members they call; no job runs them.
package javacomponents

class JavaComponents {
    val scopeFactory: ScopeFactory get() = TODO("compile-only")

    class ScopeFactory {
        fun createScope(fragment: Any?, binaryClass: Any?): scopes.MemberScope? = TODO("compile-only")
    }
}
