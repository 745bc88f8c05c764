// Stands in for kotlin-reflect (and kotlinx.serialization) internals that DispatchLambda and
// AccessorLambda name: compile-only shells with the members they call; no job runs them.
package app.lambdas

open class Property0

open class Property1

open class Property2

class Property0Getter(property: Property0)

class Property1Getter(property: Property1)

class Property2Getter(property: Property2)

class ReflectedTypeParameter {
    val descriptor: descriptors.TypeParameterModel get() = TODO("compile-only")
}

class ReflectedType(type: Any?, computeJavaType: Any?)

class SetterAccessor {
    fun property(): Property = TODO("compile-only")

    class Property {
        fun descriptor(): Descriptor = TODO("compile-only")
    }

    class Descriptor {
        fun getSetter(): Any? = TODO("compile-only")
    }
}
