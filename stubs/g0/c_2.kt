// Stands in for Compose's DrawScope under its obfuscated name: compile-only shell, no job runs it.
package g0

interface c_2
