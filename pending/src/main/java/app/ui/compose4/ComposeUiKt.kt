/*
 * Composable UI functions write layout nodes through a Composer, and a set of plain helpers
 * converts response models, parses path strings and appends buffers. Every composable follows the
 * same sequence: open a restart group, build a dirty mask from the caller's changed flags and the
 * composer's change checks, then either skip or emit nodes and text, and finally close the group
 * and give a non-null scope a lambda that captures the arguments so that scope can recompose
 * alone. Every start/end group call must pair up on both branches, or the composer's group stack
 * goes out of step. showAppRoot renders only through showNavHost, and showNavigationContent ends
 * with showLineDivider. parsePath builds PathNode arrays, trims its number buffers with
 * copyResized, and its results are what haveSameShape compares and copyNodes duplicates.
 */
package app.ui.compose4

import actions.Action
import androidx.compose.foundation.layout.d_2
import api.ItemResponse
import androidx.compose.foundation.FoundationModifiers
import app.layout.measure2.ComposeNodeCompanion
import app.layout.measure2.ComposeNodeFactory
import app.layout.measure2.ComposeNodeSetter
import app.model.BasicAddress
import app.model.DeliveryInfo
import app.model.DisplayInfo
import app.model.FullAddress
import app.model3.CanGet
import app.model3.EventRewardNone
import app.model3.EventRewardState
import app.modifier.AlignmentCompanion
import app.modifier.Modifier2
import app.modifier.ModifierCompanion
import app.modifier.ModifierMaterializer
import app.modifier.VerticalAlignment
import app.pages.ResourceFactory
import app.theme3.ColorPalette
import app.theme3.FontDefaults
import app.theme3.FontFamilies
import app.theme3.ScreenColors
import app.theme3.ThemeColors
import app.ui.compose5.SolroroDivider
import app.ui.compose5.SolroroText
import app.ui.rewards.TalsaRiaKt
import app.ui7.BorderDrawLambda
import app.ui7.DividerStyle
import app.ui7.LineDividerStyle
import app.ui7.ModalLambda
import approot.AppRootLambda
import clipping.ScreenCallback
import com.moloco.sdk.internal.ortb.model.q_2
import app.compose.util.ComposableLambda
import composables.ComposableLambdas
import compose.runtime.internal.Composer
import compose.runtime.internal.ComposerEmpty
import compose.runtime.internal.ComposerHost
import compose.runtime.internal.ComposerKt
import compose.runtime.internal.CompositionLocalKey
import compose.runtime.internal.MutableState
import compose.runtime.internal.RecomposeScope
import composeutils.ComposeUtilsX
import config.AppConfig
import countries.CountryMapper
import dividers.DividerLambda
import events.EventPanelState
import flows.StateCollectors
import graphics.ColorConstants
import graphics.LinearGradient
import graphics.ShapeDefaults
import images.ImageUrls
import io.IoBuffer
import items.ItemModel
import items.ItemStatus
import kr.landebex.solroro.R
import mainscreen.AppRootContent
import mainscreen.IconTintLambda
import mainscreen.MainScreenState
import mainscreen.NavigationLambda
import app.ads4.ScaffoldContent
import mainscreen.ScaffoldLambda
import mainscreen.StartRoute
import ui.layout.MeasurePolicy
import memory.MemoryCopy
import navgraph.NavGraphBuilderLambda
import app.ads4.MainNavigator
import navigation.NavController2
import navigation.NavDestination2
import navigation.Navigator2
import navstate.NavControllers
import notices.ContentLambda
import orders.AddressDetails
import orders.AddressRecord
import network.model.Country
import orders.DeliveryDetail
import pathdata.PathNode
import products.Category
import resources.StringResources
import screens.NavHostLambda
import screens.TopBarLambda
import shapes.CornerShapes
import statuses.StatusMapper
import strings.CollectionHashKt
import surface.SurfaceLayout
import tabcontent.TabContentLambda
import tabs.TabState
import tags.TagMapper
import checkout.payment.ItemLambda
import text.ranges.MeasureConfig
import theme.ScreenCallbackHolder
import ui.layout.Arrangement
import app.compose.ui.BoxLayoutPolicy
import ui.layout.ColorSchemeKt
import ui.layout.RowLayoutBuilder
import ui.layout.RowMeasurePolicy

public abstract class ComposeUiKt {

    public companion object {

        /**
         * Draws a single text line with the body typography and the primary text colour, using the
         * caller's modifier as the layout base.
         */
        @JvmStatic
        public fun showText(
            modifier: Modifier2,
            text: String,
            composer: Composer,
            changed: Int,
        ) {
            // This restart group must be closed by endRestartGroup below on both the skip and the
            // emit branch.
            composer.startRestartGroup(-838956109)
            // The modifier slot adds 4 when changed and 2 when not, and the text slot adds 32 or
            // 16. When both are unchanged and changed is 0, dirty is 2 or 16, which is 18.
            val dirty = changed or (if (composer.changed(modifier)) 4 else 2) or (if (composer.changed(text)) 32 else 16)
            // Skipping needs bits 0x2 and 0x10 set and 0x1 clear. If text changed, dirty is 2 or
            // 32, which is 34, and 34 and 0x13 gives 2, not 18, so the text is emitted again.
            if ((dirty and 0x13) == 18 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                val base = d_2.d(modifier, 1.0f)
                // The typography local is read twice, each time in its own replace group with the
                // same key, and each group is closed at once with endGroup(false).
                composer.startReplaceGroup(1476397810)
                val typographyLocal: CompositionLocalKey = FontFamilies.localTypography
                // The value provided under localTypography is cast to ScreenColors, so a provider
                // of another type makes this cast throw.
                val root = composer.consume(typographyLocal) as ScreenColors
                composer.endGroup(false)
                val textStyle = root.body
                composer.startReplaceGroup(1476397810)
                val root2 = composer.consume(typographyLocal) as ScreenColors
                composer.endGroup(false)
                // The font size is derived from the body span's font size through a composer-aware
                // call and passed to SolroroText separately from textStyle.
                val fontSize = com.bumptech.glide.f_2.m(root2.body.span.fontSize, composer)
                composer.startReplaceGroup(-555618389)
                val root3 = composer.consume(FontDefaults.localColors) as ThemeColors
                composer.endGroup(false)
                // (dirty shr 3) and 0xe moves the text slot's change bits into the first slot. For
                // example, dirty 34 shifted by 3 is 4, and 4 and 0xe is 4, which tells SolroroText
                // that its text changed.
                SolroroText.text(
                    text, base, root3.textPrimary, fontSize, null, 0L, null, FoundationModifiers(3), 0L, 0, false, 0, 0,
                    null, textStyle, composer, (dirty shr 3) and 0xe, 0, 65008,
                )
            }
            // A null scope means there is nothing to register. Otherwise the lambda keeps the
            // caller's original changed, not the computed dirty.
            val scope: RecomposeScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope = ItemLambda(modifier, text, changed, 2)
            }
        }

        /**
         * Shows an upward arrow icon followed by the value with a percent sign, inside a clipped
         * row whose background depends on enabled.
         */
        @JvmStatic
        public fun showPercentage(
            modifier: ModifierCompanion,
            value: Int,
            enabled: Boolean,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(530119178)
            // The modifier slot is forced to 6 without asking the composer, so a different
            // modifier argument never stops the group from skipping.
            var dirty = changed or 6
            // The composer is asked about value and enabled only when the caller has not already
            // set their slots (0x30 and 0x180).
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(value)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(enabled)) 256 else 128)
            }
            val currentModifier: ModifierCompanion
            // 146 is 0x80 (enabled unchanged) plus 0x10 (value unchanged) plus 0x2 from the forced
            // 6. If value changed, it contributes 32 instead of 16, the masked value drops to 130,
            // and the row is rebuilt.
            if ((dirty and 0x93) == 146 && composer.skipping()) {
                composer.skipToGroupEnd()
                // On the skip branch the received modifier is kept for the restart lambda. On the
                // emit branch ModifierCompanion.instance is used and captured instead.
                currentModifier = modifier
            } else {
                currentModifier = ModifierCompanion.instance
                composer.startReplaceGroup(-1656570181)
                // Clipping with a 6 rounded-corner shape comes before the background, so both the
                // solid fill and the gradient follow the clip.
                val clipped = ScreenCallback.clip(currentModifier, CornerShapes.rounded(6))
                composer.startReplaceGroup(-1656569513)
                val base: Modifier2
                // When enabled, the row gets the solid accent colour with a rectangle shape. When
                // disabled, it gets a linear gradient built from the theme's gradient colours.
                if (enabled) {
                    base = androidx.compose.foundation.a_2.b(clipped, ColorPalette.accent, ShapeDefaults.rectangle)
                } else {
                    // The theme is read only in the disabled branch, in a replace group nested
                    // inside -1656569513. The two endGroup calls after the if close both groups.
                    composer.startReplaceGroup(-555618389)
                    val theme = composer.consume(FontDefaults.localColors) as ThemeColors
                    composer.endGroup(false)
                    val gradientColors = theme.gradient
                    // Offsets pack x and y as raw float bits into one long (x high, y low)
                    val start = (Float.POSITIVE_INFINITY.toRawBits().toLong() shl 32) or
                        (Float.POSITIVE_INFINITY.toRawBits().toLong() and 0xffffffffL)
                    // In the end offset, 30f goes in the high half as x and -35f in the low half
                    // as y. The low half is masked with 0xffffffffL because -35f has a negative
                    // raw-bit Int, whose sign extension would otherwise overwrite the x bits.
                    val endX = 30.0f.toRawBits().toLong()
                    val end = ((-35.0f).toRawBits().toLong() and 0xffffffffL) or (endX shl 32)
                    base = androidx.compose.foundation.a_2.a(
                        clipped, LinearGradient(gradientColors, null, start, end), null, 6,
                    )
                }
                composer.endGroup(false)
                composer.endGroup(false)
                val padded = androidx.compose.foundation.layout.a_2.n(base, 3, 1)
                val vAlignment: VerticalAlignment = AlignmentCompanion.centerVertically
                // The row's measure policy uses start arrangement and vertical centering, and the
                // slot and local map are captured before the node is opened.
                val rowPolicy: RowMeasurePolicy = RowLayoutBuilder.rowMeasurePolicy(Arrangement.start, vAlignment, composer, 48)
                val compoundKeyHash = composer.compoundKeyHash
                val localMap: ComposerHost = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, padded)
                val nodeFactory: ComposeNodeFactory = ComposeNodeCompanion.constructor
                // A reusable node is opened: it is created on first insertion and reused
                // afterwards. Every updateNode below needs that node, and endGroup(true) at the
                // end of the branch closes it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposerKt.updateNode(ComposeNodeCompanion.setMeasurePolicy, composer, rowPolicy)
                ComposerKt.updateNode(ComposeNodeCompanion.setLocalMap, composer, localMap)
                val keyHashSetter: ComposeNodeSetter = ComposeNodeCompanion.setCompositeKeyHash
                // The composite key hash is written only when inserting or when the remembered
                // value differs from it, which avoids a redundant node update.
                if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                    ComposeUtilsX.setKeyHash(compoundKeyHash, composer, compoundKeyHash, keyHashSetter)
                }
                ComposerKt.updateNode(ComposeNodeCompanion.setModifier, composer, materialized)
                composer.startReplaceGroup(2096673140)
                val iconColor = ScreenCallbackHolder.colors(composer).icon
                composer.startReplaceGroup(5004770)
                // The tint action is remembered and rebuilt only when iconColor changes or the
                // slot is still empty, so IconTintLambda keeps the same Action while the colour
                // stays the same.
                val colorChanged = composer.changed(iconColor)
                var remembered = composer.rememberedValue()
                if (colorChanged || remembered == ComposerEmpty.empty) {
                    remembered = ResourceFactory(iconColor, 19)
                    composer.updateRememberedValue(remembered)
                }
                val tintAction = remembered as Action
                composer.endGroup(false)
                composer.endGroup(false)
                TalsaRiaKt.TintedImage(
                    null, R.drawable.ic_arrow_up_fill_small_normal, IconTintLambda(7, tintAction), composer, 0, 1,
                )
                // The label is built from value and "%" and styled with the label typography. The
                // copy call replaces that style's font size with the converted label span size.
                SolroroText.text(
                    CollectionHashKt.concat(value, "%"), null, ScreenCallbackHolder.colors(composer).textPrimary, 0L,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    MeasureConfig.copy(
                        ScreenCallbackHolder.typography(composer).label, 0L,
                        com.bumptech.glide.f_2.m(ScreenCallbackHolder.typography(composer).label.span.fontSize, composer),
                        null, null, null, 0L, null, null, null, 0, 0L, null, null, 16777213,
                    ),
                    composer, 0, 0, 65530,
                )
                // endGroup(true) closes the reusable row node opened by startReusableNode.
                composer.endGroup(true)
            }
            val scope: RecomposeScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope = ModalLambda(value, changed, currentModifier, enabled)
            }
        }

        /**
         * Shows a fixed-height strip aligned to the bottom centre with a surface-coloured
         * background, carrying the disconnect_network string in caption style.
         */
        @JvmStatic
        public fun showDisconnectNotice(
            modifier: ModifierCompanion,
            enabled: Boolean,
            composer: Composer,
            changed: Int,
        ) {
            val boxScope = androidx.compose.foundation.layout.b_2.a
            composer.startRestartGroup(-1201382125)
            val currentModifier: ModifierCompanion
            // The modifier slot is forced to 0x30 and enabled adds 256 or 128. Equality with 146
            // also needs bit 0x2 from the caller's changed. For example, with changed 0 the masked
            // value is 144, so the notice is emitted again.
            if (((changed or 0x30 or (if (composer.changed(enabled)) 256 else 128)) and 0x93) == 146 && composer.skipping()) {
                composer.skipToGroupEnd()
                currentModifier = modifier
            } else {
                currentModifier = ModifierCompanion.instance
                val background = androidx.compose.foundation.a_2.b(
                    boxScope.a(currentModifier, AlignmentCompanion.bottomCenter), ColorPalette.surface, ShapeDefaults.rectangle,
                )
                // When enabled is false, the background modifier first goes through
                // ColorSchemeKt.disabled, and only then is the sizing applied.
                val sized = d_2.e(d_2.d(if (!enabled) ColorSchemeKt.disabled(background) else background, 1.0f), 40)
                // The box centres its single text child.
                val boxPolicy: MeasurePolicy = BoxLayoutPolicy.boxMeasurePolicy(AlignmentCompanion.center, false)
                val compoundKeyHash = composer.compoundKeyHash
                val localMap: ComposerHost = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, sized)
                val nodeFactory: ComposeNodeFactory = ComposeNodeCompanion.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposerKt.updateNode(ComposeNodeCompanion.setMeasurePolicy, composer, boxPolicy)
                ComposerKt.updateNode(ComposeNodeCompanion.setLocalMap, composer, localMap)
                val keyHashSetter: ComposeNodeSetter = ComposeNodeCompanion.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                    ComposeUtilsX.setKeyHash(compoundKeyHash, composer, compoundKeyHash, keyHashSetter)
                }
                ComposerKt.updateNode(ComposeNodeCompanion.setModifier, composer, materialized)
                // The string is resolved through the composer, so a change of locale or resources
                // reaches this text when it recomposes.
                val disconnectText = StringResources.string(R.string.disconnect_network, composer)
                composer.startReplaceGroup(-555618389)
                val root = composer.consume(FontDefaults.localColors) as ThemeColors
                composer.endGroup(false)
                val tint = root.textPrimary
                composer.startReplaceGroup(1476397810)
                val root2 = composer.consume(FontFamilies.localTypography) as ScreenColors
                composer.endGroup(false)
                SolroroText.text(
                    disconnectText, null, tint, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, root2.caption,
                    composer, 0, 0, 65530,
                )
                // Closes the box node opened by startReusableNode.
                composer.endGroup(true)
            }
            val scope: RecomposeScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope = ContentLambda(changed, 1, currentModifier, enabled)
            }
        }

        /**
         * Entry composable: it wraps the app content that depends on config, connectivity, sign-in
         * and the quit and error callbacks into a lambda and hands that lambda to showNavHost.
         */
        @JvmStatic
        public fun showAppRoot(
            config: AppConfig,
            modifier: ModifierCompanion,
            isOnline: Boolean,
            isSignedIn: Boolean,
            onAppQuit: Action,
            handleError: Function1<Any?, Unit>,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-788880391)
            var currentModifier = modifier
            // Each parameter's "unchanged" bit must be set: config 2, modifier 0x10 forced through
            // 0x30, isOnline 128, isSignedIn 1024, onAppQuit 8192 and handleError 65536. Together
            // these give 74898. A new onAppQuit instance adds 16384 instead of 8192, so the masked
            // value misses 0x2000 and the content is rebuilt.
            if (((changed or (if (composer.changed(config)) 4 else 2) or 0x30 or (if (composer.changed(isOnline)) 256 else 128)
                    or (if (composer.changed(isSignedIn)) 2048 else 1024)
                    or (if (composer.changedInstance(onAppQuit)) 16384 else 8192)
                    or (if (composer.changedInstance(handleError)) 131072 else 65536)) and 0x12493) == 74898 &&
                composer.skipping()
            ) {
                composer.skipToGroupEnd()
            } else {
                currentModifier = ModifierCompanion.instance
                // Passing 6 as changed to showNavHost makes its (changed and 3) equal 2, so after
                // this call the NavHost can skip whenever the composer allows.
                showNavHost(
                    ComposableLambdas.create(
                        1539539694, composer, AppRootContent(config, handleError, isOnline, isSignedIn, onAppQuit),
                    ),
                    composer,
                    6,
                )
            }
            val scope: RecomposeScope? = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda re-invokes showAppRoot with every original argument plus the
                // modifier chosen on this pass.
                scope.updateScope = AppRootLambda(config, currentModifier, isOnline, isSignedIn, onAppQuit, handleError, changed)
            }
        }

        /**
         * Lays out the main screen: a top bar that reads the collected title, and content that
         * receives the state, the event panel and all callbacks, over a transparent container with
         * the theme background.
         */
        @JvmStatic
        public fun showScaffold(
            state: MainScreenState,
            showBadge: Boolean,
            showBanner: Boolean,
            eventState: EventPanelState,
            onTabSelected: Function1<Any?, Unit>,
            onBack: Action,
            onNavigate: Function1<Any?, Unit>,
            onRefresh: Action,
            onClose: Action,
            onEvent: Function1<Any?, Unit>,
            composer: Composer,
            changed: Int,
        ) {
            val modifier = ModifierCompanion.instance
            composer.startRestartGroup(974602161)
            // Ten parameter slots fill one Int, so onClose is added into dirty2 and onEvent gets
            // its own dirty3 word.
            val dirty = changed or (if (composer.changed(modifier)) 4 else 2) or (if (composer.changed(state)) 32 else 16) or
                (if (composer.changed(showBadge)) 256 else 128) or (if (composer.changed(showBanner)) 2048 else 1024) or
                (if (composer.changed(eventState)) 16384 else 8192) or
                (if (composer.changedInstance(onTabSelected)) 131072 else 65536) or
                (if (composer.changedInstance(onBack)) 1048576 else 524288) or
                (if (composer.changedInstance(onNavigate)) 8388608 else 4194304) or
                (if (composer.changedInstance(onRefresh)) 67108864 else 33554432)
            val dirty2 = (if (composer.changedInstance(onClose)) 536870912 else 268435456) or dirty
            val dirty3 = if (!composer.changedInstance(onEvent)) 2 else 4
            // Both words must report "unchanged": dirty2 masked must equal 306783378, and dirty3's
            // low bits must be 2. If onEvent is a new instance, dirty3 is 4, 4 and 3 gives 0, and
            // the scaffold is rebuilt.
            if ((0x12492493 and dirty2) == 306783378 && (dirty3 and 3) == 2 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                // The title flow is collected into state on each composition, and the top-bar
                // lambda receives that state so the bar follows later emissions.
                val title: MutableState = StateCollectors.collect(state.title, composer, 0)
                val containerColor = ColorConstants.transparent
                composer.startReplaceGroup(-555618389)
                val root = composer.consume(FontDefaults.localColors) as ThemeColors
                composer.endGroup(false)
                val background = root.background
                // (dirty2 and 0xe) forwards only the modifier slot's change bits. The other
                // parameters reach the scaffold only through the captured top-bar and content
                // lambdas.
                android.support.v4.media.session.b_2.c(
                    modifier, null, ComposableLambdas.create(982028619, composer, TopBarLambda(21, state, title)), null,
                    null, 0, containerColor, background, null,
                    ComposableLambdas.create(
                        1208023074, composer,
                        ScaffoldContent(
                            state, eventState, showBanner, onBack, onNavigate, onTabSelected, onRefresh, onClose, onEvent,
                            showBadge,
                        ),
                    ),
                    composer, (dirty2 and 0xe) or 0x30180180, 314,
                )
            }
            val scope: RecomposeScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope = ScaffoldLambda(
                    state, showBadge, showBanner, eventState, onTabSelected, onBack, onNavigate, onRefresh, onClose, onEvent,
                    changed,
                )
            }
        }

        /**
         * Stacks the tab content surface and a line divider in a top-start box. Tabs, selection,
         * destination and the select callback are passed through a composable lambda.
         */
        @JvmStatic
        public fun showNavigationContent(
            tabs: TabState,
            selectedRoutes: Set<*>,
            onSelect: Function1<Any?, Unit>,
            destination: NavDestination2,
            modifier: Modifier2,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(443873236)
            val currentModifier: Modifier2
            // The modifier slot is forced to 0x6000. Skipping needs tabs 2, selectedRoutes 16,
            // onSelect 128, destination 1024 and 0x2000 from the forced bits, which sum to 9362.
            if (((changed or (if (composer.changedInstance(tabs)) 4 else 2) or (if (composer.changedInstance(selectedRoutes)) 32 else 16)
                    or (if (composer.changedInstance(onSelect)) 256 else 128)
                    or (if (composer.changedInstance(destination)) 2048 else 1024) or 0x6000) and 0x2493) == 9362 &&
                composer.skipping()
            ) {
                composer.skipToGroupEnd()
                currentModifier = modifier
            } else {
                val base = ModifierCompanion.instance
                val boxPolicy: MeasurePolicy = BoxLayoutPolicy.boxMeasurePolicy(AlignmentCompanion.topStart, false)
                val compoundKeyHash = composer.compoundKeyHash
                val localMap: ComposerHost = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, base)
                val nodeFactory: ComposeNodeFactory = ComposeNodeCompanion.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposerKt.updateNode(ComposeNodeCompanion.setMeasurePolicy, composer, boxPolicy)
                ComposerKt.updateNode(ComposeNodeCompanion.setLocalMap, composer, localMap)
                val keyHashSetter: ComposeNodeSetter = ComposeNodeCompanion.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                    ComposeUtilsX.setKeyHash(compoundKeyHash, composer, compoundKeyHash, keyHashSetter)
                }
                ComposerKt.updateNode(ComposeNodeCompanion.setModifier, composer, materialized)
                // The content lambda captures tabs, selectedRoutes, destination and onSelect, so
                // changing any of them builds a new lambda on the emit path.
                SurfaceLayout.content(
                    null,
                    ComposableLambdas.create(-800091368, composer, TabContentLambda(tabs, selectedRoutes, destination, onSelect, 8)),
                    composer,
                    48,
                )
                // defaults 3 sets both default bits, so showLineDivider replaces the null modifier
                // with ModifierCompanion.instance and the null style with Normal. Without those
                // bits, its non-null assertions would throw.
                showLineDivider(null, null, composer, 0, 3)
                composer.endGroup(true)
                // The instance used for the box is what the restart lambda captures, not the
                // modifier argument.
                currentModifier = base
            }
            val scope: RecomposeScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope = NavigationLambda(tabs, selectedRoutes, onSelect, destination, currentModifier, changed, 0)
            }
        }

        /**
         * Draws a divider with the theme divider colour. The InnerBorder style adds a remembered
         * draw block to the modifier, and Normal uses the plain modifier.
         */
        @JvmStatic
        public fun showSectionDivider(
            modifier: Modifier2?,
            style: DividerStyle?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            composer.startRestartGroup(616213875)
            // The modifier slot is forced to 6. When bit 2 of defaults is set, dirty becomes
            // changed or 0x36, which marks the style slot as fixed without asking the composer.
            var dirty = changed or 6
            val styleDefault = defaults and 2
            if (styleDefault != 0) {
                dirty = changed or 0x36
            } else if ((changed and 0x30) == 0) {
                // The style is compared by ordinal, with null mapped to -1, so passing null counts
                // as a value distinct from every constant.
                dirty = dirty or (if (composer.changed(style?.ordinal ?: -1)) 32 else 16)
            }
            var currentModifier = modifier
            var currentStyle = style
            // Skipping needs 0x10 and 0x2 set and 0x1 clear, meaning an unchanged style together
            // with the forced modifier bits.
            if ((dirty and 0x13) == 18 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                val base: Modifier2 = ModifierCompanion.instance
                currentModifier = base
                if (styleDefault != 0) {
                    // A defaulted style becomes Normal. A null style passed without the default
                    // bit reaches the else branch below and throws NoWhenBranchMatchedException.
                    currentStyle = DividerStyle.Normal
                }
                composer.startReplaceGroup(-523946018)
                val styled: Modifier2 = when (currentStyle) {
                    DividerStyle.Normal -> base
                    DividerStyle.InnerBorder -> {
                        composer.startReplaceGroup(1849434622)
                        var remembered = composer.rememberedValue()
                        // The draw block is remembered without keys, so it is created once and the
                        // same instance is reused on every later recomposition.
                        if (remembered == ComposerEmpty.empty) {
                            remembered = BorderDrawLambda(1)
                            composer.updateRememberedValue(remembered)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val drawBlock = remembered as Function1<Any?, Unit>
                        composer.endGroup(false)
                        androidx.compose.ui.draw.a_2.c(base, drawBlock)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                composer.endGroup(false)
                composer.startReplaceGroup(-555618389)
                val root = composer.consume(FontDefaults.localColors) as ThemeColors
                composer.endGroup(false)
                // Passes 6 as the second argument, while showLineDivider passes 1 at the same
                // position.
                SolroroDivider.draw(styled, 6, root.divider, composer, 48, 0)
            }
            val scope: RecomposeScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope = DividerLambda(currentModifier, currentStyle, changed, defaults, 1)
            }
        }

        /**
         * Draws a divider whose modifier is extended according to LineDividerStyle. The bits of
         * defaults choose whether the modifier and the style come from the caller or fall back.
         */
        @JvmStatic
        public fun showLineDivider(
            modifier: Modifier2?,
            style: LineDividerStyle?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            composer.startRestartGroup(868721279)
            val modifierDefault = defaults and 1
            var dirty: Int
            // Bit 1 of defaults marks the modifier as defaulted. Otherwise the composer compares
            // the modifier only when the caller left its slot (bits 6) unset.
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = changed or (if (composer.changed(modifier)) 4 else 2)
            } else {
                dirty = changed
            }
            val styleDefault = defaults and 2
            // Bit 2 of defaults marks the style as defaulted and sets slot 0x30 directly.
            // Otherwise the style is compared by ordinal, with null mapped to -1.
            if (styleDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(style?.ordinal ?: -1)) 32 else 16)
            }
            var currentModifier = modifier
            val currentStyle: LineDividerStyle?
            if ((dirty and 0x13) == 18 && composer.skipping()) {
                composer.skipToGroupEnd()
                // On skip, both the style and the modifier keep the caller's values for the
                // restart lambda.
                currentStyle = style
            } else {
                var padding: Modifier2 = ModifierCompanion.instance
                if (modifierDefault != 0) {
                    currentModifier = padding
                }
                currentStyle = if (styleDefault != 0) LineDividerStyle.Normal else style
                // The branch follows the ordinal, so reordering the LineDividerStyle constants
                // changes which extension applies. Ordinal 0 adds nothing, while ordinals 1 and 2
                // each add a modifier built with 16 through different calls.
                when (currentStyle!!.ordinal) {
                    0 -> {}
                    1 -> padding = androidx.compose.foundation.layout.a_2.o(padding, 16, 0.0f, 2)
                    2 -> padding = androidx.compose.foundation.layout.a_2.q(padding, 16, 0.0f, 0.0f, 0.0f, 14)
                    else -> throw NoWhenBranchMatchedException()
                }
                // The style-dependent modifier is chained after the caller's modifier. This throws
                // when the modifier is null and defaults bit 1 is clear.
                val styled = currentModifier!!.then(padding)
                composer.startReplaceGroup(-555618389)
                val root = composer.consume(FontDefaults.localColors) as ThemeColors
                composer.endGroup(false)
                SolroroDivider.draw(styled, 1, root.divider, composer, 48, 0)
            }
            val scope: RecomposeScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope = DividerLambda(currentModifier, currentStyle, changed, defaults, 2)
            }
        }

        /**
         * Hosts navigation with a remembered controller and StartRoute as the start destination.
         * The graph is built by a lambda that wraps the given content.
         */
        @JvmStatic
        public fun showNavHost(
            content: ComposableLambda,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-1689132537)
            // Only the caller's flags are consulted here, because content is never passed to the
            // composer's change checks.
            if ((changed and 3) == 2 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                val navController: NavController2 = NavControllers.remember(arrayOf<Navigator2>(), composer)
                val startRoute: StartRoute = StartRoute
                composer.startReplaceGroup(5004770)
                var remembered = composer.rememberedValue()
                if (remembered == ComposerEmpty.empty) {
                    // The graph builder is remembered without keys, so it keeps the content
                    // captured on the first composition, and later calls reuse the stored lambda.
                    remembered = NavGraphBuilderLambda(content, 6)
                    composer.updateRememberedValue(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val graphBuilder = remembered as Function1<Any?, Unit>
                composer.endGroup(false)
                MainNavigator.host(navController, startRoute, null, null, graphBuilder, composer, 48, 12)
            }
            val scope: RecomposeScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope = NavHostLambda(content, changed, 11)
            }
        }

        /**
         * Copies seven fields positionally, with f third and c sixth. Reordering these arguments
         * would change which value lands in each constructor slot.
         */
        @JvmStatic
        public fun q_2.toRenderConfig(): com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.z0_2 {
            return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.z0_2(
                this.a, this.b, this.f, this.d, this.e, this.c, this.g,
            )
        }

        /**
         * Maps a delivery detail to DeliveryInfo. Domestic countries get a BasicAddress with
         * postal code, region code and address line. Other countries get a FullAddress with
         * details.line1, then addressLine, then details.line2, city and postal code.
         */
        @JvmStatic
        public fun DeliveryDetail.toDeliveryInfo(): DeliveryInfo {
            val address: AddressRecord = this.address
            val country: Country = this.country
            return DeliveryInfo(
                address.recipientName,
                address.phoneNumber,
                CountryMapper.toCode(country),
                if (country.isDomestic) {
                    BasicAddress(address.postalCode, address.region.code, address.addressLine)
                } else {
                    val details: AddressDetails = address.details
                    FullAddress(details.line1, address.addressLine, details.line2, details.city, address.postalCode)
                },
                address.memo,
                address.id,
            )
        }

        /**
         * Converts an item response into ItemModel. The ids become strings, the status and tag are
         * mapped from codes, and the image URL is requested at 140 by 140.
         */
        @JvmStatic
        public fun ItemResponse.toItemModel(): ItemModel {
            val itemId = this.id.toString()
            val owner = this.ownerId.toString()
            val status: ItemStatus = StatusMapper.toStatus(this.statusCode)
            val thumbnailUrl = ImageUrls.resize(140, 140, this.imageUrl)
            val displayInfo = DisplayInfo(TagMapper.map(this.tagCode), this.tagLabel)
            val reward = this.rewardAmount
            // Only a positive reward becomes claimable. For example, 500 gives CanGet(500), while
            // 0 or a negative amount gives EventRewardNone.
            val rewardState: EventRewardState = if (reward > 0L) CanGet(reward) else EventRewardNone.instance
            val itemTitle = this.title
            val itemSubtitle = this.subtitle
            val itemDescription = this.description
            val itemName = this.name
            val itemCategory: Category = this.category
            return ItemModel(
                itemId, owner, status, thumbnailUrl, itemTitle, itemSubtitle, itemDescription, itemName, itemCategory,
                displayInfo, rewardState,
            )
        }

        /**
         * Returns true only when both arrays are non-null, have the same length and match at every
         * index in node type and parameter count. Parameter values are not compared, so parsed
         * "M0,0" and "M5,5" match. If either array is null, including when both are, the result is
         * false.
         */
        @JvmStatic
        public fun haveSameShape(nodes: Array<PathNode>?, other: Array<PathNode>?): Boolean {
            if (nodes != null && other != null) {
                if (nodes.size != other.size) {
                    return false
                }
                for (index in nodes.indices) {
                    val node = nodes[index]
                    val type = node.type
                    val otherNode = other[index]
                    if (type != otherNode.type || node.params.size != otherNode.params.size) {
                        return false
                    }
                }
                return true
            }
            return false
        }

        /**
         * Returns a new array of length size holding the first min(size, values.size) values, with
         * the rest left at 0. For example, [1,2,3] with size 5 gives [1,2,3,0,0], and with size 2
         * gives [1,2]. A negative size throws IllegalArgumentException.
         */
        @JvmStatic
        public fun copyResized(values: FloatArray, size: Int): FloatArray {
            if (size < 0) {
                throw IllegalArgumentException()
            }
            val length = values.size
            if (length < 0) {
                throw ArrayIndexOutOfBoundsException()
            }
            val count = Math.min(size, length)
            val result = FloatArray(size)
            System.arraycopy(values, 0, result, 0, count)
            return result
        }

        /**
         * Splits a path string into segments, each starting at an ASCII command letter. Each
         * segment's remaining characters are parsed into floats, a z or Z segment gets no
         * parameters, and a command letter in the final position is added after the loop.
         */
        @JvmStatic
        public fun parsePath(path: String): Array<PathNode> {
            val list = ArrayList<PathNode>()
            var start = 0
            // end starts one past start so the scan begins after the segment's own command letter.
            var end = 1
            while (end < path.length) {
                // Advance to the next command letter; 'e'/'E' belong to number exponents
                while (end < path.length) {
                    val c = path[end]
                    // Letter test: (c-90)*(c-65) is at most 0 only for 'A' through 'Z', and the
                    // second product is at most 0 only for 'a' through 'z'. For example, 'M' (77)
                    // gives -13*12, which is -156. The letters e and E are excluded so exponents
                    // stay inside numbers.
                    if (((c.code - 90) * (c.code - 65) <= 0 || (c.code - 122) * (c.code - 97) <= 0) && c != 'e' && c != 'E') {
                        break
                    }
                    end++
                }
                val segment = path.substring(start, end).trim()
                if (segment.isNotEmpty()) {
                    val params: FloatArray = if (segment[0] != 'z' && segment[0] != 'Z') {
                        try {
                            // Sized to the segment length, which is an upper bound because every
                            // number uses at least one character. The extra slots are trimmed by
                            // copyResized at the end.
                            val parsed = FloatArray(segment.length)
                            val length = segment.length
                            var count = 0
                            // Scanning starts at 1 to skip the command letter. For example,
                            // "M10-5.5.5" yields 10, -5.5 and 0.5.
                            var pos = 1
                            while (pos < length) {
                                var afterExponent = false
                                var seenDot = false
                                var endOfNumber = false
                                var nextStartsHere = false
                                var index = pos
                                while (index < segment.length) {
                                    val c = segment[index]
                                    if (c != ' ') {
                                        if (c != 'E' && c != 'e') {
                                            when (c) {
                                                ',' -> {
                                                    afterExponent = false
                                                    endOfNumber = true
                                                }
                                                '-' -> {
                                                    // A minus not following an exponent starts a new number
                                                    if (index != pos && !afterExponent) {
                                                        afterExponent = false
                                                        endOfNumber = true
                                                        nextStartsHere = true
                                                    } else {
                                                        afterExponent = false
                                                    }
                                                }
                                                '.' -> {
                                                    // A second dot starts a new number
                                                    if (!seenDot) {
                                                        afterExponent = false
                                                        seenDot = true
                                                    } else {
                                                        afterExponent = false
                                                        endOfNumber = true
                                                        nextStartsHere = true
                                                    }
                                                }
                                                else -> afterExponent = false
                                            }
                                        } else {
                                            afterExponent = true
                                        }
                                    } else {
                                        afterExponent = false
                                        endOfNumber = true
                                    }
                                    if (endOfNumber) {
                                        break
                                    }
                                    index++
                                }
                                // An empty token, such as the one between two commas or two
                                // spaces, is skipped because pos equals index.
                                if (pos < index) {
                                    parsed[count] = java.lang.Float.parseFloat(segment.substring(pos, index))
                                    count++
                                }
                                // A number ended by '-' or by a second '.' leaves that character
                                // to start the next number, so pos stays at index. Any other
                                // separator is stepped over.
                                pos = if (nextStartsHere) index else index + 1
                            }
                            copyResized(parsed, count)
                        } catch (e: NumberFormatException) {
                            // A token that is not a valid float, such as "1e" in "M1e", causes the
                            // NumberFormatException to be rethrown as a RuntimeException whose
                            // message names the segment.
                            throw RuntimeException(com.moloco.sdk.a2_2.c("error in parsing \"", segment, "\""), e)
                        }
                    } else {
                        FloatArray(0)
                    }
                    val type = segment[0]
                    list.add(PathNode(type, params))
                }
                // The next segment starts at the command letter just found, and end moves one past
                // it before scanning again.
                start = end
                end++
            }
            // This picks up a command letter at the very end of the path. For "M0,0z", the loop
            // exits with start 4 and end 5, so z is added with no parameters. An empty path gives
            // start 0, which fails start < length, so the result is an empty array.
            if (end - start == 1 && start < path.length) {
                val type = path[start]
                val params = FloatArray(0)
                list.add(PathNode(type, params))
            }
            return list.toTypedArray()
        }

        /**
         * Builds an array of the same length, with each element made through PathNode's copy
         * constructor.
         */
        @JvmStatic
        public fun copyNodes(nodes: Array<PathNode>): Array<PathNode> {
            return Array(nodes.size) { index -> PathNode(nodes[index]) }
        }

        /**
         * Moves up to maxSize readable bytes from src into dst, consumes them from src, commits
         * them in dst, and returns the count moved.
         */
        @JvmStatic
        public fun appendBuffer(dst: IoBuffer, src: IoBuffer, maxSize: Int): Int {
            val size = Math.min(src.writePosition - src.readPosition, maxSize)
            val limit = dst.limit
            val writePosition = dst.writePosition
            val writeRemaining = limit - writePosition
            // The extra check runs only when the bytes before dst's limit cannot strictly hold
            // size. capacity - limit + writeRemaining equals capacity - writePosition, and when
            // that total is smaller than size the call throws before anything is copied.
            if (writeRemaining <= size) {
                val capacity = dst.capacity
                if (capacity - limit + writeRemaining < size) {
                    throw IllegalArgumentException("Can't append buffer: not enough free space at the end")
                }
                // Release the end gap when the write would pass the current limit
                if (writePosition + size - limit > 0) {
                    dst.limit = capacity
                }
            }
            val readPosition = src.readPosition
            // The copy reads from src at its current read position and writes into dst at the
            // write position captured before any limit change.
            MemoryCopy.copy(src.memory, dst.memory, readPosition, size, writePosition)
            src.discard(size)
            dst.commitWritten(size)
            return size
        }
    }
}
