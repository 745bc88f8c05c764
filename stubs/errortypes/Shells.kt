// Stands in for kotlin-reflect (and kotlinx.serialization) internals that DispatchLambda and
// AccessorLambda name: compile-only shells with the members they call; no job runs them.
package errortypes

enum class ErrorKind { CANNOT_COMPUTE_ERASED_BOUND }

object ErrorTypeFactory {
    fun createErrorType(kind: ErrorKind, vararg arguments: String): Any? = TODO("compile-only")
}
