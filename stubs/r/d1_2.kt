// Stands in for Compose material icons' Icons.Filled.Home holder (b), which the code builds once and
// keeps.
package r

object d1_2 {
    @JvmField
    var b: vectors.VectorIcon? = null
}
