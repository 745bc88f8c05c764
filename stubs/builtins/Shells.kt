// Stands in for kotlin-reflect (and kotlinx.serialization) internals that DispatchLambda and
// AccessorLambda name: compile-only shells with the members they call; no job runs them.
package builtins

object BuiltinNames {
    val excludedAnnotation: Any? get() = TODO("compile-only")
    val excludedMarkerAnnotation: Any? get() = TODO("compile-only")
    val retentionEnum: Any? get() = TODO("compile-only")
    val targetEnum: Any? get() = TODO("compile-only")

    class BuiltIns {
        fun builtInClassByFqName(name: Any?): ClassModel = TODO("compile-only")
        fun builtInClassByName(name: String): ClassModel = TODO("compile-only")
        fun primitiveType(kind: PrimitiveKind): Any? = TODO("compile-only")
    }

    class ClassModel {
        fun defaultType(): types.TypeModel = TODO("compile-only")
    }
}

object BuiltinPackages {
    val reflectionPackage: Any? get() = TODO("compile-only")
}

enum class PrimitiveKind { INT, LONG, BYTE, SHORT }
