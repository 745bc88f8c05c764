// Stands in for Compose's FontFamily companion under its obfuscated name: c is Monospace. The
// stand-in's Text takes no font family.
package p1

object f_2 {
    @JvmField
    val c: Any = "monospace"
}
