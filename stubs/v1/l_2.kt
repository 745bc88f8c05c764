// Stands in for Compose's TextAlign under its obfuscated name: the stand-in's Text takes no alignment.
package v1

class l_2(@JvmField val value: Int)
