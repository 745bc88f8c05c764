// Stands in for a Compose material internal object under its obfuscated name: compile-only shell, no
// job runs it.
package x

object i_2 {
    @JvmField
    val a: Any = Any()
}
