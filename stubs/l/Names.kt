// Stands in for Compose foundation's layout scopes and objects under obfuscated names: RowScope
// (s0_2) and BoxScope (p_2) are the scopes themselves; t and h_2 are other names of the stand-in's
// Column policy and arrangements (stubs/foundation/Foundation.kt).
package l

/** RowScope. */
interface s0_2

/** BoxScope. */
interface p_2

typealias t = foundation.ColumnLayout

typealias h_2 = foundation.Arrangements
