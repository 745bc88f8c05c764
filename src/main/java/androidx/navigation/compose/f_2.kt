/*
 * Renders one of four composable bodies, chosen by the integer a, when the lambda is invoked with
 * a composer and change flags. The untyped fields b to e are cast to whatever the chosen body
 * needs. Body 0 shows a back-stack entry with a disposable effect tied to a DialogNavigator. Body
 * 1 and the default body each show a padded lazy column whose items come from a ListContent. Body
 * 2 builds a scrolling column by hand: a title, then a section that depends on whether
 * ServiceManager reports the service running and, when it is, on how many days the CA certificate
 * has left.
 */
package androidx.navigation.compose

import actions.ContextAction
import alignment.Alignments
import android.content.Context
import androidx.compose.ui.platform.x0_2
import androidx.compose.ui.platform.z1_2
import colors.AppColors
import com.jalmetra.jsprintmanager.FS
import com.jalmetra.jsprintmanager8.R
import compose.ComposeFunctions
import composables.ComposableFunction
import effects.ListContent
import foundation.Arrangements
import foundation.ColumnLayout
import foundation.HorizontalArrangement
import foundation.RowLayout
import foundation.RowScopeImpl
import foundation.RowScopeModifiers
import foundation.SizeModifiers
import foundation.SpacedArrangement
import functions.NodeFactory
import graphics.Palette
import graphics.SolidBrush
import handlers.EntryEffect
import handlers.ToggleHandler
import icons.IconCache
import kotlinx.coroutines.CoroutineScope
import lambdas.ComposableContent
import layout.MeasureRule
import lazy.LazyLayouts
import material.ColorPalette
import material.PropertySetter
import material.SwitchComponents
import material.TextComponents
import material.ThemeLocals
import modifiers.EmptyModifier
import modifiers.HorizontalAlignment
import modifiers.UiModifier
import modifiers.VerticalAlignment
import navigation.BackStackEntry
import node.UiNodeSetters
import paths.PathNodes
import runtime.ComposeContext
import runtime.ComposeContextImpl
import runtime.MutableValue
import runtime.NodeApplier
import runtime.StateList
import runtime.StaticLocal
import runtime.UpdaterScope
import saveable.StateHolder
import service.ServiceManager
import ui.AppState
import ui.ButtonLabels
import ui.CertificateInfo
import ui.GroupEnds
import ui.ServiceButtonAction
import ui.ThumbContent
import ui.ToggleSetting
import unit.DensityScale
import unit.Direction
import vector.CurveNode
import vector.PathDefaults
import vector.ReflectiveCurveNode
import vector.VectorBuilder
import vector.VectorImage
import widgets.ComposeUtils

/**
 * The four Any? fields are cast per body. For 0 they are an entry, a StateHolder, a
 * DialogNavigator and an h_2. For 1 they are a list, a CoroutineScope, a Context and a StateList.
 * For 2 they are a Context, two MutableValues and a CoroutineScope. For any other value they are a
 * list, a MutableValue, a CoroutineScope and a Context. A mismatch fails with ClassCastException
 * at the cast.
 */
class f_2(
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val a: Int,
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Draws the body picked by a; i1 carries the composer's change flags and is used only by the
     * skip check.
     */
    fun a(i_: ComposeContext, i1: Int) {
        // Read once and used as the column alignment by body 1, body 2 and the default body.
        val columnAlignment: HorizontalAlignment = Alignments.columnAlignment
        // a selects which composable body this instance renders
        when (a) {
            0 -> {
                // Every body repeats this skip check. With i1 = 2 or 6 the masked value is 2, so a
                // composer that is already skipping jumps to the group end without redrawing. With
                // i1 = 3 the masked value is 3, or with 4 it is 0, and the body always renders.
                if ((i1 and 0xb) == 2) {
                    val composer = i_ as ComposeContextImpl
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // b must be a BackStackEntry here. The effect takes the entry as its key, together
                // with an EntryEffect holding the DialogNavigator from d. The same entry, the
                // state holder from c and the h_2 from e then go to k_2.s.
                val entry = b as BackStackEntry
                ComposeFunctions.disposableEffect(entry, EntryEffect(27, d as DialogNavigator, entry), i_)
                k_2.s(
                    entry,
                    c as StateHolder,
                    k_2.m0(i_, -497631156, ComposableContent(11, e as h_2, entry)),
                    i_,
                    456
                )
            }

            1 -> {
                if ((i1 and 0xb) == 2) {
                    val composer = i_ as ComposeContextImpl
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Both list bodies share one layout: full size, 16 of padding and 8 of spacing
                // between items. Body 1 hands ListContent the list, scope, context and StateList
                // with tag 4.
                val modifier: UiModifier = LazyLayouts.padding(SizeModifiers.fillMaxSize(), 16f)
                val startArrangement: HorizontalArrangement = Arrangements.start
                LazyLayouts.lazyColumn(
                    modifier, null, null, false, SpacedArrangement(8f), columnAlignment, null, false,
                    ListContent(b as List<*>, c as CoroutineScope, d as Context, e as StateList, 4),
                    i_, 221190, 206
                )
            }

            2 -> {
                if ((i1 and 0xb) == 2) {
                    val composer = i_ as ComposeContextImpl
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Base modifier for every spacer height in this body.
                val emptyModifier: EmptyModifier = EmptyModifier.INSTANCE
                // The column fills the size, is padded by 16 and scrolls vertically with a
                // remembered scroll state.
                val modifier: UiModifier = ComposeUtils.verticalScroll(
                    LazyLayouts.padding(SizeModifiers.fillMaxSize(), 16f),
                    ComposeUtils.rememberScrollState(i_)
                )
                val context = b as Context
                // running is written below from the service status; setting supplies the toggle
                // row; scope goes to the toggle handler.
                val running = c as MutableValue
                val setting = d as MutableValue
                val scope = e as CoroutineScope
                val composer = i_ as ComposeContextImpl
                // Every startReplaceableGroup must be matched by an end in reverse order. The
                // running, stopped, valid and expired sections each use their own key, so
                // switching between them replaces the right group.
                composer.startReplaceableGroup(-483455358)
                // Children are stacked from the top with the shared column alignment.
                val columnPolicy: MeasureRule = ColumnLayout.measurePolicy(Arrangements.top, columnAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                // Density, layout direction and view configuration are read from composition
                // locals and then written onto the node, so layout uses the values in effect at
                // this point.
                val localDensity: StaticLocal = x0_2.e
                val density = composer.consume(localDensity) as DensityScale
                val localLayoutDirection: StaticLocal = x0_2.k
                val layoutDirection = composer.consume(localLayoutDirection) as Direction
                val localViewConfiguration: StaticLocal = x0_2.o
                val viewConfiguration = composer.consume(localViewConfiguration) as z1_2
                val factory: NodeFactory = UiNodeSetters.nodeFactory
                val columnContent: ComposableFunction = k_2.r2(modifier)
                // Nodes can only be emitted through a NodeApplier; otherwise the error helper runs
                // and an exception ends the call.
                val validApplier = composer.applier is NodeApplier
                if (!validApplier) {
                    ComposeUtils.invalidApplier()
                    throw NullPointerException()
                }
                // On the first composition (inserting) the node is created with the factory. On
                // later passes the existing node is reused, and the setters below update its
                // measure policy, density, direction and view configuration.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                composer.reusing = false
                val setMeasurePolicy: PropertySetter = UiNodeSetters.setMeasurePolicy
                ComposeUtils.setNodeProperty(composer, columnPolicy, setMeasurePolicy)
                val setDensity: PropertySetter = UiNodeSetters.setDensity
                ComposeUtils.setNodeProperty(composer, density, setDensity)
                val setLayoutDirection: PropertySetter = UiNodeSetters.setLayoutDirection
                ComposeUtils.setNodeProperty(composer, layoutDirection, setLayoutDirection)
                val setViewConfiguration: PropertySetter = UiNodeSetters.setViewConfiguration
                ComposeUtils.setNodeProperty(composer, viewConfiguration, setViewConfiguration)
                composer.enableReusing()
                // The content function built from the column modifier runs over this composer
                // before any child is emitted.
                columnContent.invoke(UpdaterScope(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                composer.startReplaceableGroup(-1163856341)
                // Title: the app_name resource followed by " Service". The Security and General
                // headings further down reuse the same text arguments.
                TextComponents.text(
                    context.getString(R.string.app_name) + " Service", null, 0L, k_2.F1(20), null, null, null,
                    0L, null, null, 0L, 0, false, 0, null, null, composer, 3072, 0, 65526
                )
                val appState: AppState = AppState
                // The running holder is refreshed from ServiceManager each time this body runs, so
                // the section chosen next follows the current service state. The start, renew and
                // certificate buttons receive the same holder through ServiceButtonAction.
                running.value = ServiceManager.isRunning(context)
                if (running.value as Boolean) {
                    composer.startReplaceableGroup(886244116)
                    // Spacing convention: 20 between sections, 10 between a status line and its
                    // button.
                    val largeGap = 20f
                    ComposeFunctions.spacer(SizeModifiers.height(emptyModifier, largeGap), composer, 6)
                    val statusText = context.getString(R.string.app_name) + " Service running on " +
                            context.getString(R.string.ws_port) + " port"
                    val runningIcon: VectorImage = ComposeUtils.runningIcon()
                    val localColors: StaticLocal = ThemeLocals.localColors
                    val textColor = (composer.consume(localColors) as ColorPalette).contentColor()
                    val normalColor = AppColors.normal
                    k_2.B(statusText, 0L, runningIcon, textColor, normalColor, composer, 24576, 2)
                    val smallGap = 10f
                    ComposeFunctions.spacer(SizeModifiers.height(emptyModifier, smallGap), composer, 6)
                    // Both certificate records come from the ServiceManager instance, but only the
                    // CA record's days left decides the branch.
                    val caCertificate: CertificateInfo = ServiceManager.getInstance().caCertificateInfo()
                    val appCertificate: CertificateInfo = ServiceManager.getInstance().appCertificateInfo()
                    val caDaysLeft = caCertificate.expireInDays
                    // Any positive day count shows the full running section, while zero or a
                    // negative count takes the expired branch. For example, 40 days shows the
                    // details and 0 shows the renewal prompt.
                    if (caDaysLeft > 0L) {
                        composer.startReplaceableGroup(886244871)
                        // Lists the app certificate's expiry date, days left and issuer, then the
                        // CA certificate's date and days.
                        val certificateText = "App certificate will expire on " + appCertificate.expirationDate +
                                " (in " + appCertificate.expireInDays + " days)\nIssuer: " + appCertificate.issuerName +
                                "\nCA certificate will expire on " + caCertificate.expirationDate + " (in " +
                                caDaysLeft + " days)"
                        val securityIcon: VectorImage = l_2.i2(R.drawable.baseline_security_24, composer)
                        // The colour choice gets its own group because one branch reads the
                        // colours composition local and the other does not.
                        composer.startReplaceableGroup(886245389)
                        val certificateColor: Long
                        // At 15 days or fewer, both colours passed to k_2.B become the warning
                        // colour. At 16 they fall back to the theme content colour and the normal
                        // colour.
                        if (caDaysLeft <= 15L) {
                            certificateColor = AppColors.warning
                        } else {
                            certificateColor = (composer.consume(localColors) as ColorPalette).contentColor()
                        }
                        composer.end(false)
                        k_2.B(
                            certificateText, 0L, securityIcon, certificateColor,
                            if (caDaysLeft <= 15L) AppColors.warning else normalColor, composer, 0, 2
                        )
                        ComposeFunctions.spacer(SizeModifiers.height(emptyModifier, smallGap), composer, 6)
                        // ServiceButtonAction tag 0 here. The expired branch uses tag 1 and the
                        // stopped branch tag 2, each with the same context and running holder.
                        ComposeUtils.button(
                            ServiceButtonAction(context, running, 0), null, false, null, null, null, null, null,
                            null, ButtonLabels.certificateButtonLabel, composer, 805306368, 510
                        )
                        ComposeFunctions.spacer(SizeModifiers.height(emptyModifier, largeGap), composer, 6)
                        TextComponents.text(
                            "Security", null, 0L, k_2.F1(20), null, null, null, 0L, null, null, 0L, 0, false, 0,
                            null, null, composer, 3078, 0, 65526
                        )
                        ComposeFunctions.spacer(SizeModifiers.height(emptyModifier, largeGap), composer, 6)
                        // The info icon is built only while IconCache.info is null and is then
                        // stored there, so later passes reuse the same image.
                        var infoIcon: VectorImage? = IconCache.info
                        if (infoIcon == null) {
                            // Builds the "Filled.Info" icon once and caches it
                            val builder = VectorBuilder("Filled.Info")
                            val fillType = PathDefaults.fillType
                            val fill = SolidBrush(Palette.iconFill)
                            // The first subpath is a closed curve from (12,2) through (2,12),
                            // (12,22) and (22,12) back to (12,2). The second is a 2 by 6 bar at x
                            // 11 to 13 and y 11 to 17. The third is a 2 by 2 square at y 7 to 9.
                            val path = PathNodes()
                            path.moveTo(12.0f, 2.0f)
                            val curve = CurveNode(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                            val nodes = path.nodes
                            nodes.add(curve)
                            path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
                            path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
                            nodes.add(ReflectiveCurveNode(17.52f, 2.0f, 12.0f, 2.0f))
                            path.close()
                            path.moveTo(13.0f, 17.0f)
                            path.horizontalLineToRelative(-2.0f)
                            path.verticalLineToRelative(-6.0f)
                            path.horizontalLineToRelative(2.0f)
                            path.verticalLineToRelative(6.0f)
                            path.close()
                            path.moveTo(13.0f, 9.0f)
                            path.horizontalLineToRelative(-2.0f)
                            path.lineTo(11.0f, 7.0f)
                            path.horizontalLineToRelative(2.0f)
                            path.verticalLineToRelative(2.0f)
                            path.close()
                            // The node list, including the two curve nodes added to it directly,
                            // becomes one path filled with the icon fill brush.
                            VectorBuilder.addPath(builder, nodes, fill)
                            infoIcon = builder.build()
                            IconCache.info = infoIcon
                        }
                        k_2.B(
                            "Click on the button below to save the CA Certificate locally. After that, please install and trust the CA Certificate.",
                            0L, infoIcon, (composer.consume(localColors) as ColorPalette).contentColor(),
                            AppColors.info, composer, 24582, 2
                        )
                        ComposeFunctions.spacer(SizeModifiers.height(emptyModifier, largeGap), composer, 6)
                        // ContextAction with tag 3 receives the context.
                        ComposeUtils.button(
                            ContextAction(context, 3), null, false, null, null, null, null, null, null,
                            ButtonLabels.saveCaButtonLabel, composer, 805306368, 510
                        )
                        ComposeFunctions.spacer(SizeModifiers.height(emptyModifier, largeGap), composer, 6)
                        TextComponents.text(
                            "General", null, 0L, k_2.F1(20), null, null, null, 0L, null, null, 0L, 0, false, 0,
                            null, null, composer, 3078, 0, 65526
                        )
                        // The General row is built in the same steps as the column node: measure
                        // policy, locals, applier check, create or reuse, then the four setters.
                        val rowAlignment: VerticalAlignment = Alignments.rowAlignment
                        composer.startReplaceableGroup(693286680)
                        val rowPolicy: MeasureRule = RowLayout.measurePolicy(Arrangements.start, rowAlignment, composer)
                        composer.startReplaceableGroup(-1323940314)
                        val rowDensity = composer.consume(localDensity) as DensityScale
                        val rowLayoutDirection = composer.consume(localLayoutDirection) as Direction
                        val rowViewConfiguration = composer.consume(localViewConfiguration) as z1_2
                        val rowContent: ComposableFunction = k_2.r2(emptyModifier)
                        // Reuses the applier check made before the column node.
                        if (!validApplier) {
                            ComposeUtils.invalidApplier()
                            throw NullPointerException()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        composer.reusing = false
                        ComposeUtils.setNodeProperty(composer, rowPolicy, setMeasurePolicy)
                        ComposeUtils.setNodeProperty(composer, rowDensity, setDensity)
                        ComposeUtils.setNodeProperty(composer, rowLayoutDirection, setLayoutDirection)
                        ComposeUtils.setNodeProperty(composer, rowViewConfiguration, setViewConfiguration)
                        composer.enableReusing()
                        // Row content begins here; the text and switch below are the row's
                        // children.
                        GroupEnds.startContent(
                            0, rowContent, UpdaterScope(composer), composer, 2058660585, -678309503
                        )
                        val rowScope: RowScopeImpl = RowScopeImpl.INSTANCE
                        // The label and the checked state both come from the ToggleSetting held in
                        // setting, so they change together when it holds a new value.
                        TextComponents.text(
                            (setting.value as ToggleSetting).text, null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, null, null, composer, 0, 0, 65534
                        )
                        ComposeFunctions.spacer(RowScopeModifiers.weight(rowScope, emptyModifier), composer, 0)
                        // ToggleHandler receives scope, setting and context with tag 17. The thumb
                        // content reads the same setting, and the switch colours start from the
                        // theme's accent colour.
                        SwitchComponents.switchControl(
                            (setting.value as ToggleSetting).isChecked,
                            ToggleHandler(scope, setting, context, 17),
                            null,
                            k_2.m0(composer, -829956161, ThumbContent(setting, 1)),
                            false,
                            ComposeFunctions.switchColors(
                                (composer.consume(localColors) as ColorPalette).accentColor(), composer, 65534
                            ),
                            null, composer, 3072, 84
                        )
                        // Ends the row before the certificate section's group is closed, keeping
                        // ends in reverse order of their starts.
                        GroupEnds.endGroups(composer, false, false, true, false)
                        composer.end(false)
                    } else {
                        // certificate expired
                        composer.startReplaceableGroup(886249214)
                        // Expired CA certificate: only the alert line and a renew button are
                        // shown, and both colours of the line are Palette.alert.
                        ComposeFunctions.spacer(SizeModifiers.height(emptyModifier, largeGap), composer, 6)
                        val securityIcon: VectorImage = l_2.i2(R.drawable.baseline_security_24, composer)
                        val alertColor = Palette.alert
                        k_2.B(
                            "Security certificate has expired! Please renew the CA Certificate now and save it. After saving it, please install and trust the CA Certificate again.",
                            0L, securityIcon, alertColor, alertColor, composer, 27654, 2
                        )
                        ComposeFunctions.spacer(SizeModifiers.height(emptyModifier, smallGap), composer, 6)
                        ComposeUtils.button(
                            ServiceButtonAction(context, running, 1), null, false, null, null, null, null, null,
                            null, ButtonLabels.expiredButtonLabel, composer, 805306368, 510
                        )
                    }
                    composer.end(false)
                } else {
                    // Stopped service: an alert-coloured notice and a start button, separated by
                    // the same 20 and 10 gaps written inline.
                    composer.startReplaceableGroup(886251018)
                    ComposeFunctions.spacer(SizeModifiers.height(emptyModifier, 20f), composer, 6)
                    val stoppedText = context.getString(R.string.app_name) + " Service is not running! Please start it."
                    val stoppedIcon: VectorImage = ComposeFunctions.stoppedIcon()
                    val alertColor = Palette.alert
                    k_2.B(stoppedText, 0L, stoppedIcon, alertColor, alertColor, composer, 27648, 2)
                    ComposeFunctions.spacer(SizeModifiers.height(emptyModifier, 10f), composer, 6)
                    ComposeUtils.button(
                        ServiceButtonAction(context, running, 2), null, false, null, null, null, null, null, null,
                        ButtonLabels.startButtonLabel, composer, 805306368, 510
                    )
                }
                // Closes the running or stopped section's group, -1163856341, 2058660585 and the
                // column's node; the two ends that follow close -1323940314 and -483455358.
                GroupEnds.endGroups(composer, false, false, false, true)
                composer.end(false)
                composer.end(false)
            }

            else -> {
                if ((i1 and 0xb) == 2) {
                    val composer = i_ as ComposeContextImpl
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Default body: same list layout as body 1, but ListContent gets the list, a
                // MutableValue, the scope and the context with tag 5.
                val modifier: UiModifier = LazyLayouts.padding(SizeModifiers.fillMaxSize(), 16f)
                val startArrangement: HorizontalArrangement = Arrangements.start
                LazyLayouts.lazyColumn(
                    modifier, null, null, false, SpacedArrangement(8f), columnAlignment, null, false,
                    ListContent(b as List<*>, c as MutableValue, d as CoroutineScope, e as Context, 5),
                    i_, 221190, 206
                )
            }
        }
    }

    /**
     * Every branch does the same thing. p1 must be a ComposeContext and p2 a Number, whose Int
     * value is passed on as the change flags; the result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        when (a) {
            0 -> {
                a(p1 as ComposeContext, (p2 as Number).toInt())
                return unit
            }

            1 -> {
                a(p1 as ComposeContext, (p2 as Number).toInt())
                return unit
            }

            2 -> {
                a(p1 as ComposeContext, (p2 as Number).toInt())
                return unit
            }

            else -> {
                a(p1 as ComposeContext, (p2 as Number).toInt())
                return unit
            }
        }
    }
}
