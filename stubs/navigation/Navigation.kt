// Stands in for AndroidX Navigation (navigation-runtime and the parts of navigation-compose the
// code reads) in the simplest form: a graph is a route -> destination table, the controller keeps
// the back stack with its top entry as state (so a navigation recomposes), navigating pushes an
// entry, and the system back pops one while the host has enabled it.
package navigation

import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import runtime.MutableValue

/** Navigator.Name. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class NavigatorName(val value: String)

/** NavOptions (none are read here). */
class NavigationOptions

/** NavDestination; `h` is its route. */
open class Destination(@JvmField val navigatorName: String) {
    @JvmField
    var h: String? = null

    /** addInDefaultArgs: there are no default arguments here. */
    fun withDefaultArgs(args: Bundle?): Bundle? = args

    override fun toString() = "Destination(route=$h)"

    companion object {
        /** NavDestination's companion, as the code reads it. */
        @JvmStatic
        val companionId: Any get() = this
    }
}

/** The result of matching a deep link: the destination and its arguments. */
class DeepLinkMatch(val destination: Destination, val arguments: Bundle?)

/** NavGraph: destinations by route, and the start route. */
class DestinationGraph(@JvmField val startRoute: String, destinations: List<Destination>) : Destination("navigation") {
    private val byRoute = LinkedHashMap<String, Destination>().apply {
        for (d in destinations) put(d.h ?: continue, d)
    }

    fun find(route: String?): Destination? = byRoute[route]

    /** Matches a request for android-app://androidx.navigation/<route> to the route's destination. */
    fun matchDeepLink(request: androidx.activity.result.d_2): DeepLinkMatch? {
        val uri = request.c ?: return null
        val route = uri.toString().removePrefix(DEEP_LINK_PREFIX)
        val destination = byRoute[route] ?: return null
        return DeepLinkMatch(destination, Bundle())
    }

    override fun toString() = "DestinationGraph(start=$startRoute, routes=${byRoute.keys})"

    private companion object {
        const val DEEP_LINK_PREFIX = "android-app://androidx.navigation/"
    }
}

/** NavBackStackEntry: a destination on the back stack, with its own lifecycle; `b` is the destination. */
class BackStackEntry(@JvmField val b: Destination, @JvmField val arguments: Bundle?) : LifecycleOwner {
    private val registry = LifecycleRegistry.createUnsafe(this).also { it.currentState = Lifecycle.State.RESUMED }

    override val lifecycle: Lifecycle get() = registry

    internal fun destroy() {
        registry.currentState = Lifecycle.State.DESTROYED
    }

    override fun toString() = "BackStackEntry(${b.h})"
}

/** NavigatorState: a navigator's own back stack. */
class NavigatorState {
    val backStack = ArrayList<BackStackEntry>()

    fun push(entry: BackStackEntry) {
        backStack.add(entry)
    }

    fun popWithTransition(popUpTo: BackStackEntry, saveState: Boolean) {
        val i = backStack.indexOf(popUpTo)
        if (i >= 0) while (backStack.size > i) backStack.removeAt(backStack.size - 1)
    }
}

/** Navigator. */
abstract class NavigatorBase {
    val state = NavigatorState()

    abstract fun createDestination(): Destination

    open fun navigate(entries: List<BackStackEntry>, navOptions: NavigationOptions?) {}

    open fun popBackStack(popUpTo: BackStackEntry, savedState: Boolean) {}
}

/** NavController: the back stack, its top entry as state, and the system back while enabled. */
open class Controller(context: Context) {
    private val backStack = ArrayList<BackStackEntry>()

    /** The top entry of the back stack (currentBackStackEntryAsState). */
    val currentEntry = MutableValue(null)

    var onBackPressedEnabled = false

    private val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            popBackStack()
        }
    }

    init {
        (context as? ComponentActivity)?.onBackPressedDispatcher?.addCallback(backCallback)
    }

    /** The graph; setting one shows its start destination. */
    var graph: DestinationGraph? = null
        set(value) {
            field = value
            if (value != null && backStack.isEmpty()) {
                val start = value.find(value.startRoute)
                if (start != null) navigateTo(start, null, null)
            }
        }

    fun updateOnBackPressedCallback() {
        backCallback.isEnabled = onBackPressedEnabled && backStack.size > 1
    }

    /** navigate(destination, args, navOptions): pushes an entry for the destination. */
    fun navigateTo(destination: Destination, args: Bundle?, options: NavigationOptions?) {
        backStack.add(BackStackEntry(destination, args))
        changed()
    }

    /** navigate(route). */
    fun navigate(route: String) {
        val destination = graph?.find(route) ?: throw IllegalArgumentException("No destination for route $route in $graph")
        navigateTo(destination, null, null)
    }

    fun popBackStack(): Boolean {
        if (backStack.size <= 1) return false
        backStack.removeAt(backStack.size - 1).destroy()
        changed()
        return true
    }

    private fun changed() {
        currentEntry.value = backStack.lastOrNull()
        updateOnBackPressedCallback()
    }
}

/** NavHostController. */
class HostController(context: Context) : Controller(context)
