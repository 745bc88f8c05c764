package ui

import android.content.Context
import androidx.navigation.compose.k_2
import app.printing.RemoveDeviceJob
import app.printing.SiteStatusIcon
import app.printing.ToggleSiteAction
import com.jalmetra.jsprintmanager.Site
import composeruntime.CachedComposableLambda
import kotlinx.coroutines.CoroutineScope
import material.TextComponents
import runtime.ComposeContextImpl
import widgets.ComposeUtils

/** Whether the service runs, as the service panel names it. */
typealias AppState = v2.AppState

/** A certificate's expiry and issuer. */
typealias CertificateInfo = app.printing.CertInfo

/** The group ends of a Column or Row. */
typealias GroupEnds = app.printing.ComposeGroups

/** A bottom bar item. */
typealias NavItem = app.printing.BottomNavItem

/** The service panel's buttons: 0 stops, 1 renews the certificate, 2 starts the service. */
typealias ServiceButtonAction = app.printing.ServiceStartAction

/** The autostart switch's label and state. */
typealias ToggleSetting = app.printing.ToggleableInfo

/** A button's label: its content draws the text. */
class ButtonLabel(@JvmField val text: String) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        TextComponents.text(text, composer)
        return Unit
    }
}

/** The labels of the service panel's buttons. */
object ButtonLabels {
    @JvmField
    val startButtonLabel: CachedComposableLambda = k_2.n0(ButtonLabel("Start Service"), false, 1545224371)

    @JvmField
    val certificateButtonLabel: CachedComposableLambda = k_2.n0(ButtonLabel("Stop Service"), false, -380434154)

    @JvmField
    val expiredButtonLabel: CachedComposableLambda = k_2.n0(ButtonLabel("Renew CA Certificate"), false, 1018946893)

    @JvmField
    val saveCaButtonLabel: CachedComposableLambda = k_2.n0(ButtonLabel("Save CA Certificate"), false, -1952116232)
}

/**
 * A site row's actions: its lock or open icon, a button that blocks or allows it
 * (ToggleSiteAction) and one that removes it (RemoveDeviceJob).
 */
class SiteItemActions(
    private val site: Site,
    private val sites: List<*>,
    private val index: Int,
    private val scope: CoroutineScope,
    private val context: Context,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val composerImpl = composer as ComposeContextImpl
        composerImpl.startReplaceableGroup(-1297430547)
        val row = android.widget.LinearLayout(composerImpl.context)
        row.orientation = android.widget.LinearLayout.HORIZONTAL
        composerImpl.node(row) {
            SiteStatusIcon(site, if (site.blocked) 1 else 2).invoke(composerImpl, 0)
            val siteList = sites as MutableList<Site>
            if (site.blocked) {
                ComposeUtils.button(ToggleSiteAction(site, siteList, index, scope, context, 1), app.printing.ComposeLambdas.cachedLambda2, composerImpl)
            } else {
                ComposeUtils.button(ToggleSiteAction(site, siteList, index, scope, context, 0), app.printing.ComposeLambdas.cachedLambda1, composerImpl)
            }
            ComposeUtils.button(RemoveDeviceJob(siteList, index, scope, context), app.printing.ComposeLambdas.cachedLambda7, composerImpl)
        }
        composerImpl.end(false)
        return Unit
    }
}

/** The autostart switch's thumb: a check icon while the setting is on (kind 1). */
class ThumbContent(private val setting: runtime.MutableValue, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if ((setting.value as ToggleSetting).isChecked) {
            w.a0_2.b(vectors.VectorIcon("Filled.Check", 0), null, null, 0L, composer, 0, 12)
        }
        return Unit
    }
}
