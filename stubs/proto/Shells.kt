// Stands in for kotlin-reflect (and kotlinx.serialization) internals that DispatchLambda and
// AccessorLambda name: compile-only shells with the members they call; no job runs them.
package proto

class FunctionProto {
    val nameIndex: Int get() = TODO("compile-only")
}

class PropertyProto {
    val nameIndex: Int get() = TODO("compile-only")
}

class ClassProto {
    val functionList: List<Any?> get() = TODO("compile-only")
    val propertyList: List<Any?> get() = TODO("compile-only")
}
