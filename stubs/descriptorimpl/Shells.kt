// Stands in for kotlin-reflect (and kotlinx.serialization) internals that DispatchLambda and
// AccessorLambda name: compile-only shells with the members they call; no job runs them.
package descriptorimpl

open class NamedDescriptorBase {
    val name: naming.Identifier get() = TODO("compile-only")
}

class OverrideCollector(result: Any?, scope: Any?)

class PackageViewModel {
    val memberScope: scopes.MemberScope get() = TODO("compile-only")
}

interface SimpleFunctionModel : descriptors.FunctionMember
