// Stands in for kotlin-reflect (and kotlinx.serialization) internals that DispatchLambda and
// AccessorLambda name: compile-only shells with the members they call; no job runs them.
package scopes

interface MemberScope

interface KotlinType {
    fun memberScope(): MemberScope
}

interface TypeConstructor {
    fun supertypes(): Collection<KotlinType>
}

class GivenFunctionsScope {
    fun computeDeclaredFunctions(): List<Any?> = TODO("compile-only")
    val containingClass: ContainingClass get() = TODO("compile-only")

    class ContainingClass {
        fun typeConstructor(): TypeConstructor = TODO("compile-only")
    }
}

class SubstitutingScope {
    val innerScope: MemberScope get() = TODO("compile-only")
    fun substituteAll(descriptors: Collection<Any?>): Collection<Any?> = TODO("compile-only")
}
