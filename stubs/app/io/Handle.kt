// Stands in for a library type that PrintUtils names only as the type of a value it checks against null; nothing more of it is known: a compile-only shell, no job uses it.
package app.io

interface Handle
