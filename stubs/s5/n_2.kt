// Stands in for Compose's Composer.Companion (n_2, whose `i` is Composer.Empty: the stand-in's
// composer companion, stubs/runtime/Runtime.kt) and, compile-only, kotlin-reflect's
// MemberDeserializer (z_2), which no job runs.
package s5

typealias n_2 = runtime.ComposeContextImpl.Companion

/** kotlin-reflect's MemberDeserializer: compile-only shell, no job runs it. */
class z_2 {
    fun e(function: a5.y_2): Any? = null
}
