// Stands in for Compose's Density and LayoutDirection: the values the stand-in's composition locals
// give; the views here need neither.
package unit

/** Density. */
class DensityScale(@JvmField val density: Float)

/** LayoutDirection. */
enum class Direction { Ltr, Rtl }
