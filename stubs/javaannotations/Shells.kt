// Stands in for kotlin-reflect (and kotlinx.serialization) internals that DispatchLambda and
// AccessorLambda name: compile-only shells with the members they call; no job runs them.
package javaannotations

object JavaAnnotationMappings {
    val retentionsByName: Map<String, Any?> get() = TODO("compile-only")
    val targetsByName: Map<String, Any?> get() = TODO("compile-only")
}

object JavaAnnotationNames {
    val retentionArgumentName: Any? get() = TODO("compile-only")
    val targetArgumentName: Any? get() = TODO("compile-only")
}

class RetentionAnnotationDescriptor {
    val argument: Any? get() = TODO("compile-only")
}

class TargetAnnotationDescriptor {
    val argument: Any? get() = TODO("compile-only")
}

class TargetArrayTypeComputer {
    companion object {
        @JvmField
        val INSTANCE = TargetArrayTypeComputer()
    }
}
