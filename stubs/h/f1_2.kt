// Stands in for a Compose snapshot-observer lambda under its obfuscated name: compile-only shell, no
// job runs it.
package h

class f1_2(@JvmField val kind: Int, @JvmField val observer: Any?) : () -> Unit {
    override fun invoke() {}
}
