/*
 * Packs many unrelated lazy computations into one zero-argument function object. The kind chosen
 * at construction selects a branch in invoke, and payload is cast to whatever type that branch
 * expects, so a mismatched payload fails with a ClassCastException at the cast. Branches that
 * share a result type go through computeList, computeMap, computeSet, computeCollection,
 * computeScope or computeType, which switch on kind again, so a kind must be handled both in
 * invoke and in the helper it reaches. Nothing is cached here, and each invoke recomputes its
 * result; kind 6 clears its producer after one use.
 */
package app.lambdas

import androidx.navigation.compose.k_2
import androidx.navigation.compose.l_2
import annotations.LazyAnnotationType
import annotations.RetentionKind
import annotations.TargetKind
import builtins.BuiltinNames
import builtins.BuiltinPackages
import builtins.PrimitiveKind
import constants.ArrayValue
import constants.EnumValue
import constants.IntegerLiteralTypeModel
import delegates.ValueDelegate
import descriptorimpl.NamedDescriptorBase
import descriptorimpl.OverrideCollector
import descriptorimpl.PackageViewModel
import descriptorimpl.SimpleFunctionModel
import descriptors.CallableMember
import descriptors.DeclarationModel
import descriptors.FunctionMember
import descriptors.ModuleModel
import descriptors.PropertyModel
import descriptors.ScopeHolder
import descriptors.TypeParameterModel
import descriptorshapes.ContextualDescriptor
import descriptorshapes.DescriptorKinds
import descriptorshapes.ElementDescriptor
import deserialization.DeserializedAnnotationsHolder
import deserialization.DeserializedClassModel
import deserialization.DeserializedMemberScope
import deserializer.ClassDeserializer
import deserializer.DeserializationComponents
import deserializer.DeserializedPackageMembers
import errortypes.ErrorKind
import errortypes.ErrorTypeFactory
import java.lang.reflect.Modifier
import java.util.EnumSet
import javaannotations.JavaAnnotationMappings
import javaannotations.JavaAnnotationNames
import javaannotations.RetentionAnnotationDescriptor
import javaannotations.TargetAnnotationDescriptor
import javaannotations.TargetArrayTypeComputer
import javacomponents.JavaComponents
import javalazy.LazyPackageScopes
import javastructure.ArrayArgument
import javastructure.EnumArgument
import jvmbuiltins.BuiltInsHolder
import jvmbuiltins.BuiltInsSettings
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.PropertyReference1Impl
import lazytypes.LazySupertypes
import metadata.NameTable
import naming.ClassIdentifier
import naming.Identifier
import nullability.AnnotationStateSettings
import nullability.ReportLevel
import overriding.OverrideResolver
import polymorphism.PolymorphicHandler
import proto.FunctionProto
import proto.PropertyProto
import renderer.OptionProperty
import renderer.Renderer
import renderer.RendererOptions
import runtimestructure.RuntimeArrayArgument
import runtimestructure.RuntimeEnumArgument
import scopeowners.ScopeOwner
import scopes.GivenFunctionsScope
import scopes.MemberScope
import scopes.SubstitutingScope
import support.ReflectionHelpers
import types.ErasureInput
import types.ProjectedType
import types.ProjectionModel
import types.SerialBuilderLambda
import types.Substitutor
import types.SupertypeComputing
import types.SupertypeSnapshot
import types.TypeModel
import types.VarianceKind
import utilities.CollectionHelpers

class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Any kind without an explicit branch falls into the final branch and needs a
     * PolymorphicHandler payload.
     */
    override fun invoke(): Any? = when (kind) {
        // Kinds 0 to 2 only wrap the payload in the matching getter object and evaluate nothing
        // yet.
        0 -> Property0Getter(payload as Property0)

        1 -> Property1Getter(payload as Property1)

        2 -> Property2Getter(payload as Property2)

        3 -> computeList()

        4 -> {
            // hash over name/value pairs, arrays hashed by content
            val inputs = payload as Map<String, Any>
            // Entry hashes are summed, so the result does not depend on map iteration order, and
            // Int overflow simply wraps; an empty map gives 0. For example, a lone entry "a" to
            // IntArray(0) gives contentHashCode 1 xor (97 * 127 = 12319), which is 12318.
            var result = 0
            for (entry in inputs.entries) {
                val key = entry.key
                val value = entry.value
                val elementHash =
                    (
                        when (value) {
                            is BooleanArray -> value.contentHashCode()
                            is CharArray -> value.contentHashCode()
                            is ByteArray -> value.contentHashCode()
                            is ShortArray -> value.contentHashCode()
                            is IntArray -> value.contentHashCode()
                            is FloatArray -> value.contentHashCode()
                            is LongArray -> value.contentHashCode()
                            is DoubleArray -> value.contentHashCode()
                            is Array<*> -> value.contentHashCode()
                            else -> value.hashCode()
                        }
                    ) xor (key.hashCode() * 127)
                result += elementHash
            }
            result
        }

        5 -> computeScope()

        6 -> {
            val lazySupertypes = payload as BuiltInsHolder
            // The producer is consumed once: it is set to null after use, so a second invoke of
            // kind 6 throws the AssertionError.
            val supertypesProducer = lazySupertypes.settingsProducer
                ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
            val settings = supertypesProducer.invoke() as BuiltInsSettings
            lazySupertypes.settingsProducer = null
            settings
        }

        7 -> computeScope()

        8 -> {
            val annotationType = payload as LazyAnnotationType
            // Looks up the built-in class by its fully qualified name and returns that class's
            // default type.
            annotationType.builtIns.builtInClassByFqName(annotationType.fqName).defaultType()
        }

        9 -> {
            // Produces description strings: the global level, then an under-migration entry only
            // when a migration level is set, then one "@name:level" entry per user-defined level;
            // the set drops duplicate strings.
            val settings = payload as AnnotationStateSettings
            buildSet {
                add(settings.globalLevel.description)
                val migrationLevel = settings.migrationLevel
                if (migrationLevel != null) {
                    add("under-migration:" + migrationLevel.description)
                }
                for (entry in settings.userDefinedLevels.entries) {
                    add("@" + entry.key + ":" + (entry.value as ReportLevel).description)
                }
            }.toTypedArray()
        }

        10 -> computeMap()

        11 -> computeMap()

        12 -> {
            val scopes = payload as LazyPackageScopes
            // Builds a scope for each known binary class of the package fragment, dropping classes
            // for which the factory returns null, and passes the list through k_2.l2 before
            // turning it into an array.
            val found = scopes.packageFragment.knownClasses.values
                .mapNotNull { binaryClass ->
                    (scopes.context.components as JavaComponents).scopeFactory
                        .createScope(scopes.packageFragment, binaryClass)
                }
            k_2.l2(found).toTypedArray<MemberScope>()
        }

        13 -> {
            // copies every delegated option field into a fresh, locked options object
            val input = (payload as Renderer).options
            val copied = RendererOptions()
            // Walks declaredFields with Java reflection; only non-static fields whose value is a
            // ValueDelegate are copied, and every other field keeps the default of the new
            // RendererOptions.
            val fields = RendererOptions::class.java.declaredFields
            for (field in fields) {
                if ((field.modifiers and Modifier.STATIC) == 0) {
                    // setAccessible lets get and set reach fields that are not public.
                    field.setAccessible(true)
                    val mapValue = field.get(input) as? ValueDelegate
                    if (mapValue != null) {
                        // result is not used
                        field.getName().startsWith("is")
                        val owner = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RendererOptions::class.java)
                        // The getter name comes from the field name, so a field "modifiers" gives
                        // "getModifiers"; the property reference built from it lets the delegate's
                        // getValue read the current value from the input.
                        val getterName = "get" + field.getName().replaceFirstChar { c -> c.uppercaseChar() }
                        val value2 = mapValue.getValue(input, PropertyReference1Impl(owner, field.getName(), getterName))
                        // Each value is wrapped in a new OptionProperty bound to the copy, so the
                        // copy does not reuse the input's delegate objects.
                        field.set(copied, OptionProperty(value2, copied))
                    }
                }
            }
            // Two built-in annotations are appended to the copy's excluded annotations, on top of
            // those copied from the input.
            copied.updateExcludedAnnotations(
                copied.excludedAnnotations() +
                    listOf(BuiltinNames.excludedAnnotation, BuiltinNames.excludedMarkerAnnotation),
            )
            // The copy is locked only after every field and the excluded annotations have been
            // set.
            copied.locked = true
            Renderer(copied)
        }

        14 -> computeType()

        15 -> computeList()

        16 -> computeList()

        17 -> computeCollection()

        18 -> {
            // Builds a new substitutor from the payload's current substitution.
            val substitution = (payload as Substitutor).substitution()
            Substitutor.create(substitution)
        }

        19 -> computeCollection()

        20 -> computeSet()

        21 -> computeSet()

        22 -> computeList()

        // Computes the supertypes at once and wraps them in a snapshot.
        23 -> SupertypeSnapshot((payload as SupertypeComputing).computeSupertypes())

        24 -> computeType()

        // Returns an error type tagged CANNOT_COMPUTE_ERASED_BOUND, with the input's toString as
        // its text, instead of throwing.
        25 -> ErrorTypeFactory.createErrorType(
            ErrorKind.CANNOT_COMPUTE_ERASED_BOUND,
            (payload as ErasureInput).toString(),
        )

        26 -> computeList()

        // Returns the payload unchanged.
        28 -> payload

        else -> {
            // Builds an open descriptor named kotlinx.serialization.Polymorphic with no elements,
            // set up by a SerialBuilderLambda of kind 5 over the same handler, and makes it
            // contextual for the handler's base class.
            val serializer = payload as PolymorphicHandler
            val descriptor = l_2.L(
                "kotlinx.serialization.Polymorphic",
                DescriptorKinds.open,
                emptyArray<ElementDescriptor>(),
                SerialBuilderLambda(5, serializer),
            )
            ContextualDescriptor(descriptor, serializer.baseClass)
        }
    }

    /**
     * Switches on kind again; any kind other than 3, 15, 16 and 22 reads the payload as
     * LazySupertypes, and a null computation gives null.
     */
    fun computeList(): List<*>? = when (kind) {
        // Wraps each upper bound of the type parameter's descriptor in a ReflectedType whose
        // second argument is null.
        3 -> (payload as ReflectedTypeParameter).descriptor.upperBounds
            .map { bound -> ReflectedType(bound, null) }

        15 -> {
            val literal = payload as IntegerLiteralTypeModel
            // The first supertype is Comparable with the literal's own type as an in-projected
            // argument. For example, a literal whose possible types include Int gets
            // [Comparable<in T>, Number], while one with none of Int, Long, Byte or Short gets
            // only the Comparable entry.
            val comparableType = literal.builtIns().builtInClassByName("Comparable").defaultType()
            val result = arrayListOf(
                ReflectionHelpers.replaceArguments(
                    comparableType,
                    listOf(ProjectionModel(literal.type, VarianceKind.IN_VARIANCE)),
                    null,
                    2,
                ),
            )
            val module = literal.module
            val primitives = listOf(
                module.moduleBuiltIns().primitiveType(PrimitiveKind.INT),
                module.moduleBuiltIns().primitiveType(PrimitiveKind.LONG),
                module.moduleBuiltIns().primitiveType(PrimitiveKind.BYTE),
                module.moduleBuiltIns().primitiveType(PrimitiveKind.SHORT),
            )
            // any primitive among the possible types also makes Number a supertype
            if (primitives.any { primitive -> literal.possibleTypes.contains(primitive) }) {
                result.add(literal.builtIns().builtInClassByName("Number").defaultType())
            }
            result
        }

        16 -> {
            // Takes the callables from each supertype's member scope, groups them by name and then
            // by function versus non-function, and has the standard OverrideResolver generate
            // overrides into result through an OverrideCollector.
            val d = payload as GivenFunctionsScope
            val declared = d.computeDeclaredFunctions()
            val result = ArrayList<FunctionMember>(3)
            val supertypes = d.containingClass.typeConstructor().supertypes()
            val members = supertypes
                .flatMap { supertype -> k_2.o1(supertype.memberScope(), null, 3) }
                .filterIsInstance<CallableMember>()
            for ((name, sameName) in members.groupBy { member -> member.name }) {
                for ((isFunction, group) in sameName.groupBy { member -> member is FunctionMember }) {
                    OverrideResolver.standard.generateOverrides(
                        name,
                        group,
                        if (isFunction) {
                            declared.filter { function ->
                                ((function as FunctionMember) as NamedDescriptorBase).name == name
                            }
                        } else {
                            emptyList()
                        },
                        d.containingClass,
                        OverrideCollector(result, d),
                    )
                }
            }
            // The compacted generated members come first in the returned list, followed by the
            // declared functions.
            CollectionHelpers.compact(result) + declared
        }

        22 -> {
            // Loads the annotations of the stored proto through the components' annotation loader,
            // resolving names with the context's name table.
            val holder = payload as DeserializedAnnotationsHolder
            val context = holder.context
            val loader = (context.components as DeserializationComponents).annotationLoader
            val nameResolver = context.nameResolver as NameTable
            loader.loadAnnotations(holder.proto, nameResolver).toList()
        }

        else -> (payload as LazySupertypes).computation?.invoke() as List<*>?
    }

    fun computeMap(): Map<*, *> = when (kind) {
        10 -> {
            // Maps a Java Retention argument to a Kotlin retention EnumValue by the enum
            // constant's name; a non-enum argument or a name missing from retentionsByName gives
            // an empty map.
            val argument = (payload as RetentionAnnotationDescriptor).argument
            val enumArgument = argument as? EnumArgument
            val retention = if (enumArgument != null) {
                JavaAnnotationMappings.retentionsByName[
                    Identifier.of((enumArgument as RuntimeEnumArgument).value.name).asString(),
                ] as RetentionKind?
            } else {
                null
            }
            val value = if (retention != null) {
                EnumValue(ClassIdentifier.topLevel(BuiltinNames.retentionEnum), Identifier.of(retention.name))
            } else {
                null
            }
            if (value != null) mapOf(JavaAnnotationNames.retentionArgumentName to value) else emptyMap()
        }

        else -> {
            // Accepts either an array argument or a single enum argument; any other argument shape
            // gives an empty map.
            val argument = (payload as TargetAnnotationDescriptor).argument
            val arguments: Iterable<*>? = when (argument) {
                is ArrayArgument -> (argument as RuntimeArrayArgument).elements()
                is EnumArgument -> listOf(argument)
                else -> null
            }
            val value = if (arguments != null) {
                // Non-enum elements are skipped, and names missing from targetsByName add nothing,
                // so the ArrayValue can be empty but is still returned under the target argument
                // name.
                val targets = arguments.filterIsInstance<EnumArgument>().flatMap { enumArgument ->
                    JavaAnnotationMappings.targetsByName[
                        Identifier.of((enumArgument as RuntimeEnumArgument).value.name).asString(),
                    ] as EnumSet<TargetKind>? ?: emptySet()
                }
                // Each target kind becomes an EnumValue on the built-in target enum; since flatMap
                // builds a list, a kind reached from two arguments appears twice.
                ArrayValue(
                    targets.map { target ->
                        EnumValue(ClassIdentifier.topLevel(BuiltinNames.targetEnum), Identifier.of(target.name))
                    },
                    TargetArrayTypeComputer.INSTANCE,
                )
            } else {
                null
            }
            if (value != null) mapOf(JavaAnnotationNames.targetArgumentName to value) else emptyMap()
        }
    }

    fun computeSet(): Set<*>? = when (kind) {
        20 -> {
            val scopeOwner = payload as ScopeOwner
            // Collects function and property names inherited from each supertype's member scope,
            // plus those declared in the class proto and resolved by index through the name table;
            // the HashSet keeps each name once.
            val names = HashSet<Identifier>()
            val classModel = scopeOwner.owner as DeserializedClassModel
            for (supertype in classModel.classTypeConstructor.supertypes()) {
                for (descriptor in k_2.o1(supertype.memberScope(), null, 3) as Collection<DeclarationModel>) {
                    if (descriptor is SimpleFunctionModel || descriptor is PropertyModel) {
                        names.add(descriptor.name)
                    }
                }
            }
            val classProto = classModel.classProto
            val context = classModel.context
            for (function in classProto.functionList) {
                names.add(ReflectionHelpers.nameAt(context.nameResolver as NameTable, (function as FunctionProto).nameIndex))
            }
            for (property in classProto.propertyList) {
                names.add(ReflectionHelpers.nameAt(context.nameResolver as NameTable, (property as PropertyProto).nameIndex))
            }
            names + names
        }

        else -> {
            val scope = payload as DeserializedMemberScope
            val extra = scope.extraClassifierNames()
            // Gives null when extraClassifierNames is null; otherwise the union of own names,
            // member proto names and the extra names.
            if (extra != null) scope.ownNames() + scope.memberData.protosByName.keys + extra else null
        }
    }

    fun computeCollection(): Collection<*> = when (kind) {
        17 -> {
            val d = payload as SubstitutingScope
            // Substitutes every descriptor taken from the inner scope through this scope's
            // substitution.
            d.substituteAll(k_2.o1(d.innerScope, null, 3))
        }

        else -> {
            val c = payload as DeserializedPackageMembers
            // Lists short names of top-level class IDs known to the data finder, skipping nested
            // IDs and those in ClassDeserializer.ignoredClassIds; the result is a list, so two IDs
            // with the same short name both appear.
            c.classDataFinder.protosByClassId.keys
                .filter { classId -> !classId.isNested() && !ClassDeserializer.ignoredClassIds.contains(classId) }
                .map { classId -> classId.shortName() }
        }
    }

    fun computeScope(): MemberScope = when (kind) {
        // Returns the member scope of the module's package view for the reflection package.
        5 -> ((payload as ModuleModel).packageView(BuiltinPackages.reflectionPackage) as PackageViewModel).memberScope

        else -> {
            val holder = payload as ScopeHolder
            // Calls the holder's scope factory with its refiner on every invoke, so each call
            // builds its scope anew.
            holder.scopeFactory.invoke(holder.refiner) as MemberScope
        }
    }

    fun computeType(): TypeModel = when (kind) {
        // Kind 14 reads the projected type's type; other kinds read the payload as a projection
        // whose source is a type parameter and build that parameter's star-projection type.
        14 -> (payload as ProjectedType).getType()

        else -> ReflectionHelpers.starProjectionType((payload as ProjectionModel).source as TypeParameterModel)
    }
}
