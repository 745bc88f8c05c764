// Stands in for Compose runtime names the code uses in obfuscated form. Most are other names of the
// stand-in's runtime classes (stubs/runtime/Runtime.kt); t2_2 is the state interface itself. The
// frame-clock objects c2_2 and l0_2 are compile-only shells: no job runs them.
package y

/** Composer. */
typealias i_2 = runtime.ComposeContext

/** ComposerImpl. */
typealias z_2 = runtime.ComposeContextImpl

/** MutableState<T>: one state class, whatever the value's type. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias d1_2<T> = runtime.MutableValue

/** CompositionLocal. */
typealias u2_2 = runtime.StaticLocal

/** Applier. */
typealias d_2 = runtime.NodeApplier

/** SkippableUpdater. */
typealias d2_2 = runtime.UpdaterScope

/** State: a value that composition reads. */
interface t2_2 {
    val value: Any?
}

/** The frame clock used when there is a main looper: compile-only shell, no job runs it. */
object l0_2 {
    @JvmField
    val a: Any = Any()
}

/** The frame clock used without a main looper: compile-only shell, no job runs it. */
object c2_2 {
    @JvmField
    val a: Any = Any()
}
