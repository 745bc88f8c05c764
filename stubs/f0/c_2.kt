// Stands in for Compose's composable lambda type (a modifier materializer) under its obfuscated
// name: the stand-in's composable lambda (stubs/composeruntime/CachedComposableLambda.kt).
package f0

typealias c_2 = composeruntime.CachedComposableLambda
