// Stands in for Compose graphics names under obfuscated forms: Color (q_2) and SolidColor (e0_2) are
// the stand-in's (stubs/graphics/Palette.kt); the path measure h_2 is a compile-only shell that no
// job runs.
package o0

typealias q_2 = graphics.Palette

typealias e0_2 = graphics.SolidBrush

/** AndroidPathMeasure. */
class h_2(@JvmField val measure: android.graphics.PathMeasure)
