// Stands in for kotlin-reflect (and kotlinx.serialization) internals that DispatchLambda and
// AccessorLambda name: compile-only shells with the members they call; no job runs them.
package constants

class ArrayValue(values: List<Any?>, typeComputer: Any?)

class EnumValue(classId: naming.ClassIdentifier, name: naming.Identifier)

class IntegerLiteralTypeModel {
    fun builtIns(): builtins.BuiltinNames.BuiltIns = TODO("compile-only")
    val type: Any? get() = TODO("compile-only")
    val module: descriptors.ModuleModel get() = TODO("compile-only")
    val possibleTypes: Collection<Any?> get() = TODO("compile-only")
}
