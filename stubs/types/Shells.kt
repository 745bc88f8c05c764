// Stands in for kotlin-reflect (and kotlinx.serialization) internals that DispatchLambda and
// AccessorLambda name: compile-only shells with the members they call; no job runs them.
package types

open class TypeModel

class ProjectionModel(type: Any?, variance: VarianceKind) {
    val source: Any? get() = TODO("compile-only")
}

class ProjectedType {
    fun getType(): TypeModel = TODO("compile-only")
}

enum class VarianceKind { IN_VARIANCE }

class Substitutor {
    fun substitution(): Any? = TODO("compile-only")

    companion object {
        @JvmStatic
        fun create(substitution: Any?): Substitutor = TODO("compile-only")
    }
}

class SupertypeSnapshot(supertypes: Any?)

class SupertypeComputing {
    fun computeSupertypes(): Any? = TODO("compile-only")
}

class ErasureInput

class SerialBuilderLambda(kind: Int, owner: Any?) : (Any?) -> Unit {
    override fun invoke(builder: Any?) {}
}
