// Stands in for kotlin-reflect (and kotlinx.serialization) internals that DispatchLambda and
// AccessorLambda name: compile-only shells with the members they call; no job runs them.
package descriptors

interface DeclarationModel {
    val name: naming.Identifier
}

interface CallableMember : DeclarationModel

interface FunctionMember : CallableMember

interface PropertyModel : CallableMember

class TypeParameterModel {
    val upperBounds: List<Any?> get() = TODO("compile-only")
}

class ModuleModel {
    fun packageView(name: Any?): Any? = TODO("compile-only")
    fun moduleBuiltIns(): builtins.BuiltinNames.BuiltIns = TODO("compile-only")
}

class ScopeHolder {
    val scopeFactory: (Any?) -> Any? get() = TODO("compile-only")
    val refiner: Any? get() = TODO("compile-only")
}
