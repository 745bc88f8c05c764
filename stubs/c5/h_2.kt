// Stands in for Compose's PathBuilder under its obfuscated name: the stand-in's
// (stubs/paths/PathNodes.kt).
package c5

typealias h_2 = paths.PathNodes
