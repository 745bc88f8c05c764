// Stands in for kotlin-reflect (and kotlinx.serialization) internals that DispatchLambda and
// AccessorLambda name: compile-only shells with the members they call; no job runs them.
package support

object ReflectionHelpers {
    fun replaceArguments(type: Any?, arguments: List<Any?>, annotations: Any?, defaults: Int): Any? = TODO("compile-only")
    fun nameAt(nameResolver: metadata.NameTable, index: Int): naming.Identifier = TODO("compile-only")
    fun starProjectionType(parameter: descriptors.TypeParameterModel): types.TypeModel = TODO("compile-only")
    fun createDefaultSetter(property: Any?, annotations: Any?): Any? = TODO("compile-only")
}
