// Stands in for Compose's composable lambda type under the name the code reads: the stand-in's
// composable lambda (stubs/composeruntime/CachedComposableLambda.kt).
package composables

typealias ComposableFunction = composeruntime.CachedComposableLambda
