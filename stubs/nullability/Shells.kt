// Stands in for kotlin-reflect (and kotlinx.serialization) internals that DispatchLambda and
// AccessorLambda name: compile-only shells with the members they call; no job runs them.
package nullability

class AnnotationStateSettings {
    val globalLevel: ReportLevel get() = TODO("compile-only")
    val migrationLevel: ReportLevel? get() = TODO("compile-only")
    val userDefinedLevels: Map<String, Any?> get() = TODO("compile-only")
}

class ReportLevel {
    val description: String get() = TODO("compile-only")
}
