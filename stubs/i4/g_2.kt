// Stands in for kotlin-reflect's empty annotations: a compile-only shell that ComposeHelper's companion only constructs; no job uses it.
package i4

class g_2
