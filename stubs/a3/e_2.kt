// Stands in for a Kotlin/Compose internal helper under its obfuscated name: compile-only shell, no
// job runs it.
package a3

object e_2 {
    @JvmStatic
    fun t(value: Any?) {}
}
