package app.reflection

/** Kotlin's KProperty0 (what Reflection.property0 gives) under the name PrintUtils uses. */
typealias PropertyHandle = kotlin.reflect.KProperty0<*>
