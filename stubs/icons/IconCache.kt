// Stands in for Compose's material icon holders: Icons.Filled.Info, built once by the code and kept.
package icons

object IconCache {
    @JvmField
    var info: vectors.VectorIcon? = null
}
