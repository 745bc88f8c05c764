// Stands in for kotlin-reflect (and kotlinx.serialization) internals that DispatchLambda and
// AccessorLambda name: compile-only shells with the members they call; no job runs them.
package javastructure

interface ArrayArgument

interface EnumArgument
