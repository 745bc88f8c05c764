// Stands in for Compose's ComposeUiNode companion under its obfuscated name: the stand-in's
// (stubs/node/UiNodeSetters.kt).
package e1

typealias f_2 = node.UiNodeSetters
