// Stands in for a Compose UI type that PrintUtils names only as a parameter it ignores (likely Modifier.Element): compile-only shell; the Compose stand-in fills it.
package app.ui

interface Element
