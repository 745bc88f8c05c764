// Stands in for kotlin-reflect (and kotlinx.serialization) internals that DispatchLambda and
// AccessorLambda name: compile-only shells with the members they call; no job runs them.
package naming

class Identifier {
    fun asString(): String = TODO("compile-only")

    companion object {
        @JvmStatic
        fun of(name: String): Identifier = TODO("compile-only")
    }
}

class ClassIdentifier {
    fun isNested(): Boolean = TODO("compile-only")
    fun shortName(): Identifier = TODO("compile-only")

    companion object {
        @JvmStatic
        fun topLevel(name: Any?): ClassIdentifier = TODO("compile-only")
    }
}
