// Stands in for kotlin-reflect (and kotlinx.serialization) internals that DispatchLambda and
// AccessorLambda name: compile-only shells with the members they call; no job runs them.
package deserializer

class ClassDeserializer {
    companion object {
        val ignoredClassIds: Set<naming.ClassIdentifier> get() = TODO("compile-only")
    }
}

class DeserializationComponents {
    val annotationLoader: AnnotationLoader get() = TODO("compile-only")

    class AnnotationLoader {
        fun loadAnnotations(proto: Any?, nameResolver: metadata.NameTable): Iterable<Any?> = TODO("compile-only")
    }
}

class DeserializedPackageMembers {
    val classDataFinder: ClassDataFinder get() = TODO("compile-only")

    class ClassDataFinder {
        val protosByClassId: Map<naming.ClassIdentifier, Any?> get() = TODO("compile-only")
    }
}
