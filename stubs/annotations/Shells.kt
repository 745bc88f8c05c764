// Stands in for kotlin-reflect (and kotlinx.serialization) internals that DispatchLambda and
// AccessorLambda name: compile-only shells with the members they call; no job runs them.
package annotations

class LazyAnnotationType {
    val builtIns: builtins.BuiltinNames.BuiltIns get() = TODO("compile-only")
    val fqName: Any? get() = TODO("compile-only")
}

enum class RetentionKind

enum class TargetKind
