// Stands in for Compose internals that ComposeHelper names: compile-only shell; the Compose stand-in fills it.
package h0

open class i_2 {
    fun r(readObserver: (Any) -> Unit): i_2 = TODO(); fun i(): i_2? = TODO(); fun c(): Unit = TODO()
    companion object { fun o(previous: i_2?): Unit = TODO() }
}
open class c_2 : i_2()
class i0_2(
    previous: c_2?, readObserver: ((Any) -> Unit)?, writeObserver: ((Any) -> Unit)?,
    mergeParentObservers: Boolean, ownsPreviousSnapshot: Boolean
) : c_2()
object o_2 { val a: Local get() = TODO(); interface Local { fun g(): Any? } }

/** SnapshotStateObserver (compile-only, no job runs it): d holds its scopes, a schedules work. */
class z_2(@JvmField val a: (Any?) -> Any?) {
    @JvmField
    val d = Scopes()

    class Scopes {
        @JvmField
        var c: Int = 0

        @JvmField
        var a: Array<Any?> = arrayOfNulls(16)
    }
}

/** An observed scope map of SnapshotStateObserver (compile-only). */
interface y_2 {
    fun b(changes: Set<*>): Boolean
}
