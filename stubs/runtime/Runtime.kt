// Stands in for the Compose runtime (Composer, MutableState, SnapshotStateList, CompositionLocal,
// the applier, SkippableUpdater, DisposableEffectScope) in the simplest form that composes for
// real: a pass runs the content lambdas from the top, widgets put plain Android views into the
// ComposeView, remembered values are kept by their place in the groups, and a change of a state
// that a pass read runs the pass again. The obfuscated names the code also uses are type aliases in y/Names.kt.
package runtime

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

/** The composer as composable functions receive it (Compose's Composer). */
interface ComposeContext

/** A remembered value that wants to know when it leaves the composition. */
interface Forgettable {
    fun forgotten()
}

/**
 * The composer of one pass (Compose's ComposerImpl). Nothing is skipped: every pass runs every
 * content lambda, so [isSkipping] is always false and [inserting] always true.
 */
class ComposeContextImpl internal constructor(
    private val composition: Composition,
    root: ViewGroup,
) : ComposeContext {

    private class Group(val path: String, @Suppress("unused") val isNode: Boolean) {
        var slot = 0
        var pushedParent = false
        val keyCounts = HashMap<Int, Int>()
    }

    private val groups = ArrayList<Group>().apply { add(Group("", false)) }
    private val parents = ArrayList<Any>().apply { add(root) }
    private var lastSlot: String? = null

    /** The Android context the views are made with. */
    val context: Context get() = composition.view.context

    /** applier (Compose's UiApplier): a layout node may be emitted. */
    val applier: NodeApplier get() = NodeApplier.INSTANCE
    val a: NodeApplier get() = applier

    /** Always true: each pass builds its views anew. */
    val inserting: Boolean get() = true
    val L: Boolean get() = inserting

    /** Compose's reusing flag; set and read around node setters, without effect here. */
    var reusing: Boolean = false
    var x: Boolean
        get() = reusing
        set(value) { reusing = value }

    fun isSkipping(): Boolean = false
    fun x(): Boolean = isSkipping()

    fun skipToGroupEnd() {}
    fun S() = skipToGroupEnd()

    private fun startGroup(key: Int, isNode: Boolean) {
        val parent = groups.last()
        val n = parent.keyCounts.getOrDefault(key, 0)
        parent.keyCounts[key] = n + 1
        groups.add(Group(parent.path + "/" + key + "#" + n, isNode))
    }

    fun startReplaceableGroup(key: Int) = startGroup(key, false)
    fun Y(key: Int) = startReplaceableGroup(key)

    /** Ends the innermost group; a node group also ends its view. */
    fun end(isNode: Boolean) {
        if (groups.size <= 1) return
        val group = groups.removeAt(groups.size - 1)
        if (group.pushedParent && parents.size > 1) parents.removeAt(parents.size - 1)
    }
    fun q(isNode: Boolean) = end(isNode)

    /** Starts a node group; [createNode] then makes its view. */
    fun startReusableNode() = startGroup(NODE_KEY, true)
    fun b0() = startReusableNode()

    /** A layout node: a vertical LinearLayout until a measure policy says otherwise. */
    fun createNode(factory: Any?) {
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        pushView(layout)
    }
    fun k(factory: Any?) = createNode(factory)

    fun useNode() = createNode(null)
    fun n0() = useNode()

    fun enableReusing() {}
    fun p() = enableReusing()

    /** The view of the innermost node group, if any. */
    val currentNode: View? get() = parents.last() as? View

    private fun nextSlot(): String {
        val group = groups.last()
        val key = group.path + "@" + group.slot++
        lastSlot = key
        composition.visit(key)
        return key
    }

    /** rememberedValue: the value kept at this place, or [Empty]. */
    fun rememberedValue(): Any? {
        val key = nextSlot()
        return if (composition.slots.containsKey(key)) composition.slots[key] else Empty
    }
    fun A(): Any? = rememberedValue()

    fun updateRememberedValue(value: Any?) {
        val key = lastSlot ?: nextSlot()
        composition.put(key, value)
    }
    fun l0(value: Any?) = updateRememberedValue(value)

    /** Whether [value] differs from the one this place held in the last pass; keeps the new one. */
    fun changed(value: Any?): Boolean {
        val key = nextSlot()
        val old = composition.slots[key]
        val differs = !composition.slots.containsKey(key) || old != value
        if (differs) composition.put(key, value)
        return differs
    }
    fun e(value: Any?): Boolean = changed(value)
    fun c(value: Int): Boolean = changed(value)

    /** The current value of a composition local: its default, or the one provided around here. */
    fun consume(local: StaticLocal): Any? {
        for (i in providers.indices.reversed()) {
            val (l, v) = providers[i]
            if (l === local) return v
        }
        return local.defaultValue()
    }
    fun j(local: StaticLocal): Any? = consume(local)

    private val providers = ArrayList<Pair<StaticLocal, Any?>>()

    /** Runs [content] with [local] giving [value] (CompositionLocalProvider). */
    fun provide(local: StaticLocal, value: Any?, content: () -> Unit) {
        providers.add(local to value)
        try {
            content()
        } finally {
            providers.removeAt(providers.size - 1)
        }
    }

    /** Puts [view] into the innermost node, or, inside a button, adds its text to the button's. */
    fun emit(view: View) {
        when (val parent = parents.last()) {
            is ViewGroup -> parent.addView(view)
            is TextView -> if (view is TextView) {
                parent.text = if (parent.text.isNullOrEmpty()) view.text else "${parent.text} ${view.text}"
            }
            else -> {}
        }
    }

    /** Emits [view] and makes it the innermost node until the current group ends. */
    fun pushView(view: View) {
        emit(view)
        parents.add(view)
        groups.last().pushedParent = true
    }

    /** Emits [view] and runs [content] with it as the innermost node, in a group of its own. */
    fun <T : View> node(view: T, content: () -> Unit): T {
        startGroup(NODE_KEY, true)
        pushView(view)
        try {
            content()
        } finally {
            end(true)
        }
        return view
    }

    /** Runs [content] so that what it emits goes nowhere (content that has no view here). */
    fun discard(content: () -> Unit) {
        startGroup(NODE_KEY, true)
        parents.add(Unit)
        groups.last().pushedParent = true
        try {
            content()
        } finally {
            end(true)
        }
    }

    /** Runs [effect] once this pass has built its views. */
    fun afterPass(effect: () -> Unit) {
        composition.afterPass.add(effect)
    }

    internal fun finish() {
        while (groups.size > 1) end(false)
    }

    companion object {
        /** Composer.Empty: no value remembered yet. */
        @JvmField
        val Empty: Any = object : Any() {
            override fun toString() = "Empty"
        }

        /** Empty, as s5.n_2.i. */
        val i: Any get() = Empty

        private const val NODE_KEY = 125
    }
}

/**
 * One content set into a view, with its remembered values. Any state change runs the whole
 * content again (on the main thread; a change made during a pass runs one more pass after it).
 */
class Composition(val view: ViewGroup) {
    internal val slots = HashMap<String, Any?>()
    private val visited = HashSet<String>()
    internal val afterPass = ArrayList<() -> Unit>()
    private var content: ((ComposeContext) -> Unit)? = null
    private var composing = false
    private var pending = false
    private var disposed = false

    /** Whether the composition was disposed (its view detached) and not set again. */
    val isDisposed: Boolean get() = disposed

    internal fun visit(key: String) {
        visited.add(key)
    }

    internal fun put(key: String, value: Any?) {
        val old = slots.put(key, value)
        if (old !== value && old is Forgettable) old.forgotten()
    }

    fun setContent(content: (ComposeContext) -> Unit) {
        this.content = content
        disposed = false
        compose()
    }

    /** Runs the content again now, or after the pass that is running. */
    fun compose() {
        val content = content ?: return
        if (disposed) return
        if (composing) {
            pending = true
            return
        }
        var passes = 0
        do {
            pending = false
            composing = true
            val outer = Recomposer.current
            Recomposer.current = this
            visited.clear()
            view.removeAllViews()
            val composer = ComposeContextImpl(this, view)
            try {
                content(composer)
                composer.finish()
            } finally {
                composing = false
                Recomposer.current = outer
            }
            val gone = slots.keys.filter { it !in visited }
            for (key in gone) {
                val value = slots.remove(key)
                if (value is Forgettable) value.forgotten()
            }
            val effects = ArrayList(afterPass)
            afterPass.clear()
            effects.forEach { it() }
        } while (pending && ++passes < MAX_PASSES)
    }

    fun dispose() {
        disposed = true
        for (value in slots.values) if (value is Forgettable) value.forgotten()
        slots.clear()
    }

    private companion object {
        const val MAX_PASSES = 10
    }
}

/** Runs a composition again when a state it read changes (on the main thread). */
object Recomposer {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    /** The composition whose pass is running (passes run on the main thread only). */
    @Volatile
    internal var current: Composition? = null

    /** Compositions composed again: now on the main thread, else soon on it. */
    fun invalidate(compositions: Collection<Composition>) {
        if (compositions.isEmpty()) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            compositions.forEach { it.compose() }
        } else {
            handler.post { compositions.forEach { it.compose() } }
        }
    }
}

/** The compositions that read a state, so that a change composes them again. */
internal class Readers {
    private val readers = java.util.Collections.newSetFromMap(java.util.WeakHashMap<Composition, Boolean>())

    fun read() {
        val composition = Recomposer.current ?: return
        synchronized(readers) { readers.add(composition) }
    }

    fun changed() {
        Recomposer.invalidate(synchronized(readers) { ArrayList(readers) })
    }
}

/** A state holder (Compose's MutableState); setting a different value recomposes its readers. */
open class MutableValue(initial: Any?) : y.t2_2 {
    @Volatile
    private var current: Any? = initial
    private val readers = Readers()

    override var value: Any?
        get() {
            readers.read()
            return current
        }
        set(value) {
            if (current != value) {
                current = value
                readers.changed()
            }
        }

    override fun toString() = "MutableValue(value=$current)"
}

/** A list whose changes recompose (Compose's SnapshotStateList). */
class StateList(initial: Collection<Any?> = emptyList()) : java.util.AbstractList<Any?>() {
    private val items = java.util.Collections.synchronizedList(ArrayList(initial))
    private val readers = Readers()

    override val size: Int
        get() {
            readers.read()
            return items.size
        }

    override fun get(index: Int): Any? {
        readers.read()
        return items[index]
    }
    override fun set(index: Int, element: Any?): Any? = items.set(index, element).also { changed() }
    override fun add(index: Int, element: Any?) {
        items.add(index, element)
        changed()
    }
    override fun removeAt(index: Int): Any? = items.removeAt(index).also { changed() }
    override fun clear() {
        if (items.isNotEmpty()) {
            items.clear()
            changed()
        }
    }

    /** Replaces the whole content with [elements]. */
    fun replaceAll(elements: Collection<Any?>) {
        synchronized(items) {
            items.clear()
            items.addAll(elements)
        }
        changed()
    }

    private fun changed() {
        modCount++
        readers.changed()
    }
}

/** A composition local (Compose's ProvidableCompositionLocal): its value when none is provided. */
open class StaticLocal(private val defaultFactory: () -> Any?) {
    fun defaultValue(): Any? = defaultFactory()
}

/** The applier (Compose's UiApplier): its presence lets layout nodes be emitted. */
class NodeApplier private constructor() {
    companion object {
        @JvmField
        val INSTANCE = NodeApplier()
    }
}

/** SkippableUpdater: what a layout's modifier materializer receives. */
class UpdaterScope(@JvmField val composer: ComposeContext)

/** DisposableEffectScope: what a disposable effect runs in. */
class EffectScope

/** What a disposable effect returns, run when it leaves the composition or its key changes. */
interface DisposableResult {
    fun dispose()
}
