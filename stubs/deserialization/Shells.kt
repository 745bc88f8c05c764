// Stands in for kotlin-reflect (and kotlinx.serialization) internals that DispatchLambda and
// AccessorLambda name: compile-only shells with the members they call; no job runs them.
package deserialization

class Context {
    val components: Any? get() = TODO("compile-only")
    val nameResolver: Any? get() = TODO("compile-only")
}

class DeserializedAnnotationsHolder {
    val context: Context get() = TODO("compile-only")
    val proto: Any? get() = TODO("compile-only")
}

class DeserializedClassModel {
    val classTypeConstructor: scopes.TypeConstructor get() = TODO("compile-only")
    val classProto: proto.ClassProto get() = TODO("compile-only")
    val context: Context get() = TODO("compile-only")
}

class DeserializedMemberScope {
    fun extraClassifierNames(): Set<Any?>? = TODO("compile-only")
    fun ownNames(): Set<Any?> = TODO("compile-only")
    val memberData: MemberData get() = TODO("compile-only")

    class MemberData {
        val protosByName: Map<Any?, Any?> get() = TODO("compile-only")
    }
}
