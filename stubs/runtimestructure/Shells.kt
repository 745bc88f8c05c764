// Stands in for kotlin-reflect (and kotlinx.serialization) internals that DispatchLambda and
// AccessorLambda name: compile-only shells with the members they call; no job runs them.
package runtimestructure

class RuntimeArrayArgument : javastructure.ArrayArgument {
    fun elements(): Iterable<Any?> = TODO("compile-only")
}

class RuntimeEnumArgument : javastructure.EnumArgument {
    val value: Enum<*> get() = TODO("compile-only")
}
