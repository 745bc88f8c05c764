// Stands in for Compose's layout-node factory type under its obfuscated name.
package b1

typealias a_2 = functions.NodeFactory
