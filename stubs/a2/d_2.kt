// Stands in for Compose's Alignment companion under its obfuscated name: the stand-in's
// (stubs/alignment/Alignments.kt).
package a2

typealias d_2 = alignment.Alignments
