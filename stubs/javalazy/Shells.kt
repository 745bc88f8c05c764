// Stands in for kotlin-reflect (and kotlinx.serialization) internals that DispatchLambda and
// AccessorLambda name: compile-only shells with the members they call; no job runs them.
package javalazy

class LazyPackageScopes {
    val packageFragment: Fragment get() = TODO("compile-only")
    val context: deserialization.Context get() = TODO("compile-only")

    class Fragment {
        val knownClasses: Map<Any?, Any?> get() = TODO("compile-only")
    }
}
