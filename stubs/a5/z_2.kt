// Stands in for a kotlin-reflect internal class that ComposeHelper's companion only constructs: a compile-only shell, no job uses it.
package a5

class z_2(index: Int)

/** kotlin-reflect's ProtoBuf.Function: compile-only shell, no job uses it. */
class y_2
