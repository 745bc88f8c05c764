package androidx.navigation.compose

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import actions.ContextAction
import app.printing.ComposeLambdas
import app.printing.LabelContent
import app.printing.NavRoutesRegistrar
import app.printing.NavigationBarItems
import app.printing.ServerInfo
import app.printing.ToggleableInfo
import app.ui.compose.ComposeLambda
import com.jalmetra.jsprintmanager.LogEntry
import com.jalmetra.jsprintmanager.LogsDataStoreHelper
import com.jalmetra.jsprintmanager.MainApp
import com.jalmetra.jsprintmanager.Site
import com.jalmetra.jsprintmanager8.R
import compose.ComposeFunctions
import composeruntime.CachedComposableLambda
import foundation.ColumnLayout
import foundation.RowLayout
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import material.ScaffoldLayout
import material.TextComponents
import modifiers.UiModifier
import navigation.BackStackEntry
import navigation.DestinationGraph
import navigation.HostController
import runtime.ComposeContext
import runtime.ComposeContextImpl
import runtime.MutableValue
import runtime.StateList
import saveable.StateHolder
import service.ServiceManager
import vectors.VectorIcon

/**
 * Own code: the Kotlin grab-bag that R8 merged into one class, beside the Java one (l_2). Each
 * member does what its Kotlin twin does, and hands on to it. Compose's and navigation-compose's
 * members hand on to the Compose stand-in (stubs/); the app's screens are here too.
 */
object k_2 {
    /** throwOnFailure: the resumed result of a state machine, thrown if it is a failure. */
    @JvmStatic
    @JvmName("u3")
    fun u3(result: Result<Any?>) {
        result.getOrThrow()
    }

    /** edit: the store's edit with a compiled suspend lambda (a Function2 taking a Continuation). */
    @JvmStatic
    suspend fun L0(
        store: DataStore<Preferences>,
        transform: (MutablePreferences, Continuation<Unit>) -> Any?
    ): Preferences {
        @Suppress("UNCHECKED_CAST")
        return store.edit(transform as suspend (MutablePreferences) -> Unit)
    }

    /** The app's installed version name, as the licence cache reads it. */
    class AppVersionName(@JvmField val jmVerName: String?)

    /** The installed package's version name; null when the package manager does not know it. */
    @JvmStatic
    fun k1(context: Context): AppVersionName? =
        try {
            AppVersionName(context.packageManager.getPackageInfo(context.packageName, 0).versionName)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }

    // ---- Compose and navigation-compose, merged here: they hand on to the stand-in ----

    /** The CA certificate as PEM text, which CaCertSaver writes (made ready by the save-CA button). */
    @JvmField
    var a_3: String? = null

    /** The secure server's info, as MainActivity makes it. */
    lateinit var b: ServerInfo

    /** The document picker's launcher; CaCertSaver receives its result. */
    @JvmField
    var c: ActivityResultLauncher<Intent>? = null

    /** composableLambdaInstance(key, tracked, block). */
    @JvmStatic
    fun n0(block: Any, tracked: Boolean, key: Int): CachedComposableLambda = CachedComposableLambda(key, tracked, block)

    /** composableLambda(composer, key, block). */
    @JvmStatic
    fun m0(composer: Any?, key: Int, block: Any): CachedComposableLambda = CachedComposableLambda(key, true, block)

    /** materializerOf(modifier): the stand-in's views take nothing from a modifier. */
    @JvmStatic
    fun r2(modifier: UiModifier): CachedComposableLambda =
        CachedComposableLambda(-1586257396, false, { _: Any?, _: Any?, _: Any? -> Unit })

    /** Int.sp. */
    @JvmStatic
    fun F1(value: Int): Long = unit.TextSizes.sp(value)

    /** IntOffset(x, y), packed. */
    @JvmStatic
    fun l(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)

    /** listOf(elements). */
    @JvmStatic
    fun <T> k2(elements: Array<T>): List<T> = elements.asList()

    private inline fun <T> remember(composer: ComposeContextImpl, init: () -> T): T {
        val value = composer.rememberedValue()
        if (value !== ComposeContextImpl.Empty) {
            @Suppress("UNCHECKED_CAST")
            return value as T
        }
        val created = init()
        composer.updateRememberedValue(created)
        return created
    }

    /** NavHost(navController, graph, modifier): shows the current back-stack entry's destination. */
    @JvmStatic
    fun v(navController: HostController, graph: DestinationGraph, modifier: UiModifier?, composer: ComposeContext?, changed: Int, default: Int) {
        val composerImpl = composer as ComposeContextImpl
        composerImpl.startReplaceableGroup(-120375203)
        if (navController.graph !== graph) navController.graph = graph
        ComposeFunctions.disposableEffect(navController, m_2(navController, 0), composerImpl)
        val entry = navController.currentEntry.value as BackStackEntry?
        if (entry != null) {
            val stateHolder = remember(composerImpl) { StateHolder() }
            s(entry, stateHolder, m0(composerImpl, -1579360880, ComposeLambda(8, entry)), composerImpl, 456)
        }
        composerImpl.end(false)
    }

    /** NavHost(navController, startDestination, builder): the graph the builder makes, shown. */
    @JvmStatic
    fun navHost(navController: HostController, startRoute: String, builder: (u2.w_2) -> Unit, composer: ComposeContext) {
        val composerImpl = composer as ComposeContextImpl
        composerImpl.startReplaceableGroup(410432995)
        val graph = remember(composerImpl) { u2.w_2(startRoute).also(builder).build() }
        v(navController, graph, null, composerImpl, 8, 4)
        composerImpl.end(false)
    }

    /** LocalOwnersProvider(entry, saveableStateHolder, content). */
    @JvmStatic
    fun s(entry: BackStackEntry, stateHolder: StateHolder, content: (Any?, Any?) -> Any?, composer: ComposeContext?, changed: Int) {
        E(stateHolder, content, composer, changed shr 3 and 0x70 or 8)
    }

    /** SaveableStateProvider(content): saved state is not kept here, so it runs the content. */
    @JvmStatic
    fun E(stateHolder: StateHolder, content: (Any?, Any?) -> Any?, composer: ComposeContext?, changed: Int) {
        content.invoke(composer, changed shr 3 and 0xe)
    }

    // ---- The app's composables ----

    /** The frame: the bottom bar, and the route's screen above it (Home first). */
    @JvmStatic
    fun appFrame(composer: ComposeContext?, changed: Int) {
        val composerImpl = composer as ComposeContextImpl
        composerImpl.startReplaceableGroup(-1829318946)
        val context = composerImpl.context
        val navController = remember(composerImpl) { HostController(context) }
        ScaffoldLayout.scaffold(
            null,
            m0(composerImpl, -1123925546, ComposeLambda(9, navController)),
            m0(composerImpl, 1985391035, { _: Any?, content: Any?, _: Any? ->
                navHost(navController, "home", NavRoutesRegistrar, content as ComposeContext)
            }),
            composerImpl
        )
        composerImpl.end(false)
    }

    /** The bottom bar: one item per route; a click shows the item's route (onItemClick). */
    @JvmStatic
    fun d(items: List<*>, navController: HostController, modifier: UiModifier?, onItemClick: (Any?) -> Any?, composer: ComposeContext?, changed: Int, default: Int) {
        val composerImpl = composer as ComposeContextImpl
        composerImpl.startReplaceableGroup(-1436596013)
        @Suppress("UNCHECKED_CAST")
        val navItems = items as List<app.printing.NavItem>
        val onRoute: (String) -> Unit = { route -> navItems.firstOrNull { it.route == route }?.let { onItemClick(it) } }
        w.b1_2.a(modifier, m0(composerImpl, 1330195254, NavigationBarItems(navItems, navController.currentEntry, onRoute, changed)), composerImpl)
        composerImpl.end(false)
    }

    /** A line of the service panel: the icon (in iconColor), then the text (in textColor). */
    @JvmStatic
    fun B(text: String, color: Long, icon: VectorIcon, iconColor: Long, textColor: Long, composer: ComposeContext?, changed: Int, default: Int) {
        val composerImpl = composer as ComposeContextImpl
        composerImpl.startReplaceableGroup(-1933434530)
        RowLayout.row(composerImpl) {
            LabelContent(icon, iconColor, changed).invoke(text, composerImpl, 0)
            TextComponents.text(text, composerImpl, textColor)
        }
        composerImpl.end(false)
    }

    /** Home: what the app does. */
    @JvmStatic
    fun A(composer: ComposeContext?, changed: Int) {
        val composerImpl = composer as ComposeContextImpl
        composerImpl.startReplaceableGroup(1611390214)
        val context = composerImpl.context
        ColumnLayout.column(composerImpl) {
            TextComponents.text(context.getString(R.string.app_name), composerImpl, 0L, F1(20))
            ComposeLambdas.cachedLambda13.invoke(composerImpl, 0)
        }
        composerImpl.end(false)
    }

    /** Sites Manager: the stored sites, each with its lock, block or allow, and remove. */
    @JvmStatic
    fun z(composer: ComposeContext?, changed: Int) {
        val composerImpl = composer as ComposeContextImpl
        composerImpl.startReplaceableGroup(-1225781016)
        val context = composerImpl.context
        val sites = remember(composerImpl) { StateList() }
        val scope = ComposeFunctions.rememberCoroutineScope(composerImpl)
        val collectSites: suspend CoroutineScope.() -> Unit = {
            val store = MainApp.instance.getSitesSettingsManager(context)
            with(store) { store.appContext.dataStore }.data.collect { preferences ->
                val stored = preferences[app.printing.SiteStore.sitesKey]
                sites.replaceAll(if (stored.isNullOrBlank()) emptyList() else Json.decodeFromString(ListSerializer(Site.serializer()), stored))
            }
        }
        ComposeFunctions.launchedEffect(Unit, collectSites, composerImpl)
        ColumnLayout.column(composerImpl) {
            ComposeLambdas.cachedLambda10.invoke(composerImpl, 0)
            if (sites.isEmpty()) ComposeLambdas.cachedLambda9.invoke(composerImpl, 0)
            f_2(ArrayList(sites), scope, context, sites, 1).invoke(composerImpl, 0)
        }
        composerImpl.end(false)
    }

    /** Settings: the service panel (service, certificates, saving the CA, autostart). */
    @JvmStatic
    fun t(composer: ComposeContext?, changed: Int) {
        val composerImpl = composer as ComposeContextImpl
        composerImpl.startReplaceableGroup(-1060212711)
        val context = composerImpl.context
        val running = remember(composerImpl) { MutableValue(ServiceManager.isRunning(context)) }
        val setting = remember(composerImpl) { MutableValue(ToggleableInfo(false, AUTOSTART_LABEL)) }
        val scope = ComposeFunctions.rememberCoroutineScope(composerImpl)
        val loadSetting: suspend CoroutineScope.() -> Unit = {
            val autostart = MainApp.instance.getGeneralSettingsManager(context).autostartFlow.first() == true
            setting.value = ToggleableInfo(autostart, AUTOSTART_LABEL)
        }
        ComposeFunctions.launchedEffect(Unit, loadSetting, composerImpl)
        f_2(context, running, setting, scope, 2).invoke(composerImpl, 0)
        composerImpl.end(false)
    }

    /** Logs: the entries, with Clear and Share. */
    @JvmStatic
    fun i(composer: ComposeContext?, changed: Int) {
        val composerImpl = composer as ComposeContextImpl
        composerImpl.startReplaceableGroup(-1466209547)
        val context = composerImpl.context
        val entries = remember(composerImpl) { MutableValue(emptyList<LogEntry>()) }
        val scope = ComposeFunctions.rememberCoroutineScope(composerImpl)
        val collectEntries: suspend CoroutineScope.() -> Unit = {
            ContextAction.logsStore(context).data.collect { preferences ->
                entries.value = ContextAction.parseEntries(preferences[LogsDataStoreHelper.entriesKey])
            }
        }
        ComposeFunctions.launchedEffect(Unit, collectEntries, composerImpl)
        ColumnLayout.column(composerImpl) {
            ComposeLambdas.cachedLambda11.invoke(composerImpl, 0)
            RowLayout.row(composerImpl) {
                widgets.ComposeUtils.button(ContextAction(context, 1), ComposeLambdas.cachedLambda14, composerImpl)
                widgets.ComposeUtils.button(ContextAction(context, 2), ComposeLambdas.cachedLambda15, composerImpl)
            }
            val list = entries.value as List<*>
            if (list.isEmpty()) ComposeLambdas.cachedLambda12.invoke(composerImpl, 0)
            f_2(list, entries, scope, context, 3).invoke(composerImpl, 0)
        }
        composerImpl.end(false)
    }

    private const val AUTOSTART_LABEL = "Start the service when the device starts"

    // ---- kotlin-reflect's, which only DispatchLambda and AccessorLambda call: no job runs them ----

    /** getContributedDescriptors(scope, kindFilter, nameFilter) with defaults: compile-only. */
    @JvmStatic
    fun o1(scope: Any?, kindFilter: Any?, mask: Int): Collection<Any?> =
        throw UnsupportedOperationException("compile-only: kotlin-reflect")

    /** compact: the list, trimmed. */
    @JvmStatic
    fun <T> l2(list: List<T>): List<T> = list

    /** The caller of a property's accessor: compile-only. */
    @JvmStatic
    fun G(accessor: Any?, isGetter: Boolean): Any? = throw UnsupportedOperationException("compile-only: kotlin-reflect")
}
