// Stands in for an obfuscated library class that ComposeHelper's companion only constructs: a compile-only shell, no job uses it.
package v2

class j_2(index: Int)
