// Stands in for Compose helpers under their obfuscated holder name: the stand-in's ComposeUtils
// (stubs/widgets/ComposeUtils.kt).
package x0

typealias c_2 = widgets.ComposeUtils
