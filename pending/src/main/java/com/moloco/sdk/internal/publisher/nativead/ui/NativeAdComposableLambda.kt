/*
 * Runs one of eleven composable or layout bodies through a single two-argument function, picked by
 * branch, with the three captured fields cast to whatever that branch needs. Most branches treat
 * the first argument as the Composer and the second as changed flags, and either skip to the group
 * end or emit UI: a native ad image in a box, a static ad screen, a VAST screen, a companion ad,
 * formatted text, platform locals, a surface, a provided content colour, or a scrolling column.
 * Branch 4 instead moves a scroll delta and records how much was consumed. Branch 6 measures grid
 * slot sizes and positions from density and constraints.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import android.widget.RelativeLayout
import callables.NoArgFunction
import callables.TwoArgFunction
import com.moloco.sdk.ComposeSupport
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidFunctionReference
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdActivity
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdController
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastScreens
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.CompanionState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastComposeOptions
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.AdWebView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.StaticAdScreens
import compat.ComposeCompat
import companionui.CompanionScreens
import content.ContentColors
import content.ContentLambda
import core.UnitValue
import dimens.Dimens
import errors.Preconditions
import events.ClickHandler
import gestures.ScrollDragScope
import gestures.ScrollingLogic
import graphics.Color
import grid.SlotCalculator
import java.util.Arrays
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.compose.util.ComposableLambda
import lambdas.ComposableLambdas
import layouts.Arrangements
import layouts.Boxes
import layouts.ColumnScopeInstance
import layouts.Columns
import layouts.HorizontalArrangement
import layouts.IntrinsicSize
import ui.layout.LayoutScope
import ui.layout.PaddingValues
import material.Surfaces
import measure.LayoutModifiers
import node.NodeSetters
import node.Owner
import platform.AndroidOwner
import platform.PlatformLocals
import platform.UriHandler
import platform.ViewConfiguration
import references.BoundFunctionReference
import compose.runtime.internal.Composer
import runtime.ComposerValues
import runtime.RuntimeSupport
import runtime.SkippableUpdater
import runtime.State
import scroll.ScrollState
import scrolling.ScrollModifiers
import app.animation.DispatchLambda
import styles.SurfaceStyle
import text.TextComposables
import tuples.TaggedPair
import ui.Alignments
import ui.EmptyModifier
import ui.Modifier
import ui.ModifierMaterializer
import unit.Constraints
import unit.Density
import app.density.LayoutDirection

// Several two-argument lambdas merged into one class; branch selects which body runs.
class NativeAdComposableLambda(
    @JvmField val receiver: Any?,
    @JvmField val payload: Any?,
    @JvmField val holder: Any?,
    @JvmField val branch: Int,
    ) : Lambda<Any?>(2), TwoArgFunction {

    // The leading flags argument is not used.
    constructor(flags: Int, branch: Int, receiver: Any?, payload: Any?, holder: Any?) : this(receiver, payload, holder, branch)

    /**
     * Every branch returns UnitValue.INSTANCE except branch 6, which returns a TaggedPair of
     * positions and sizes. Any branch value not listed here, including negative ones, falls
     * through to the scrolling column body at the end. Each branch casts receiver, payload and
     * holder on its own, so a wrongly typed field fails with a ClassCastException only when that
     * branch runs.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (branch) {
            0 -> {
                val composer = first as Composer
                val changed = (second as Number).toInt()
                // The skip happens only when both conditions hold. If the masked flags differ from
                // 2 or the composer is not skipping, the whole box is emitted again.
                if ((changed and 0xB) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = EmptyModifier.INSTANCE
                    // This modifier is used twice, for the box node's materializer and for the
                    // view host call below. The empty modifier only seeds the bottom-start child.
                    val fillModifier = androidx.compose.foundation.layout.d_2.c
                    // Every start here is closed by one of the end calls further down. Adding or
                    // removing a start without its matching end leaves the composer's group
                    // nesting unbalanced.
                    composer.startReplaceableGroup(733328855)
                    val measurePolicy = Boxes.rememberBoxMeasurePolicy(Alignments.TOP_START, false, composer, 0)
                    composer.startReplaceableGroup(-1323940314)
                    // Density, layout direction and view configuration are read from composition
                    // locals before the node exists, and are then written onto the node by the
                    // setters below.
                    val density = composer.consume(PlatformLocals.LOCAL_DENSITY) as Density
                    val layoutDirection = composer.consume(PlatformLocals.LOCAL_LAYOUT_DIRECTION) as LayoutDirection
                    val viewConfiguration = composer.consume(PlatformLocals.LOCAL_VIEW_CONFIGURATION) as ViewConfiguration
                    val nodeFactory = NodeSetters.CONSTRUCTOR
                    val materializer = LayoutModifiers.modifierMaterializerOf(fillModifier)
                    composer.startReusableNode()
                    // The node is created when the composer is inserting new content. Otherwise
                    // the node from the previous composition is used again, and the setters update
                    // it in place.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    composer.reusing = false
                    RuntimeSupport.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy)
                    RuntimeSupport.set(NodeSetters.SET_DENSITY, composer, density)
                    RuntimeSupport.set(NodeSetters.SET_LAYOUT_DIRECTION, composer, layoutDirection)
                    RuntimeSupport.set(NodeSetters.SET_VIEW_CONFIGURATION, composer, viewConfiguration)
                    composer.reusing = true
                    // The materializer applies fillModifier to the node just emitted, before the
                    // box's children are composed.
                    ComposeSupport.invokeMaterializer(0, materializer, SkippableUpdater(composer), composer, 2058660585)
                    composer.startReplaceableGroup(-2137368960)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    composer.startReplaceableGroup(1325559582)
                    // A new ImageView is built on every execution of this body and is not
                    // remembered. The receiver must be a Context and the payload a Uri, and the
                    // -1, -1 layout params make the view match its parent in both directions.
                    val imageView = ImageView(this.receiver as Context)
                    val any = this.payload
                    imageView.setImageURI(any as Uri)
                    val layoutParams = RelativeLayout.LayoutParams(-1, -1)
                    imageView.setLayoutParams(layoutParams)
                    composer.startReplaceableGroup(1157296644)
                    val clickHandler = this.holder as ClickHandler
                    // The click function is rebuilt only when the ClickHandler in holder differs
                    // from last time or the slot is still empty. Otherwise the remembered function
                    // is reused across recompositions.
                    val hasChanged = composer.changed(clickHandler)
                    var remembered = composer.rememberedValue()
                    if (hasChanged || remembered === ComposerValues.EMPTY) {
                        remembered = DispatchLambda(clickHandler, 18)
                        composer.updateRememberedValue(remembered)
                    }
                    composer.end(false)
                    val function = remembered as Function1<*, *>
                    // The remembered function becomes the image view's click listener, so clicks
                    // reach the ClickHandler held in holder.
                    imageView.setOnClickListener(com.applovin.mediation.nativeAds.a_2(function, 1))
                    composer.end(false)
                    // The image view is passed, wrapped in a DispatchLambda, together with
                    // fillModifier, so the view takes the same modifier as the box.
                    androidx.compose.ui.viewinterop.a_2.b(DispatchLambda(imageView, 17), fillModifier, null, composer, 48, 4)
                    // This child is placed at the bottom-start of the box through the box scope,
                    // starting from the empty modifier.
                    android.support.v4.media.session.b_2.e(
                        androidx.compose.foundation.layout.a_2.m(boxScope.a(modifier, Alignments.BOTTOM_START), 8),
                        null, null, null, composer, 0
                    )
                    ComposeSupport.endGroups(composer, false, false, true, false)
                    composer.end(false)
                }
                return UnitValue.INSTANCE
            }
            1 -> {
                val composer = first as Composer
                val changed = (second as Number).toInt()
                // This is the skip test with its logic inverted: the screen renders unless the
                // masked flags equal 2 and the composer is skipping.
                if ((changed and 0xB) != 2 || !composer.isSkipping()) {
                    val staticAdActivity: Activity = this.receiver as StaticAdActivity
                    val intent: Intent = staticAdActivity.intent
                    // If the launching intent has no CLOSE_DELAY_SECONDS extra, the close delay is
                    // 0.
                    val closeDelaySeconds = intent.getIntExtra("CLOSE_DELAY_SECONDS", 0)
                    // The controller and renderer options are read statically from
                    // StaticAdActivity, not from the receiver instance, so they must be set before
                    // this runs.
                    val controller = StaticAdActivity.controller
                    // Both callbacks are bound to the same controller instance, so button renders
                    // and dismissals reported by the screen reach that controller.
                    val onButtonRendered = BoundFunctionReference(
                        1,
                        controller, StaticAdController::class.java, "onButtonRendered", "onButtonRendered(Lcom/moloco/sdk/xenoss/sdkdevkit/android/core/services/CustomUserEventBuilderService\$UserInteraction\$Button;)V", 0, 21
                    )
                    val dismiss = MraidFunctionReference(
                        0, controller, StaticAdController::class.java, "dismiss", "dismiss()V", 0, 2
                    )
                    val rendererOptions = StaticAdActivity.rendererOptions
                    val webView = this.holder as AdWebView
                    // The receiver serves both as the activity and, through its intent, as the
                    // source of the close delay. The payload supplies the ad state and holder
                    // supplies the web view.
                    StaticAdScreens.render(staticAdActivity, this.payload as StaticAdState, closeDelaySeconds, onButtonRendered, dismiss, webView, rendererOptions, composer, 64)
                } else {
                    composer.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            2 -> {
                val composer = first as Composer
                val changed = (second as Number).toInt()
                if ((changed and 0xB) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // As in branch 1, the renderer options come from a static on VastActivity. The
                    // activity, ad state and compose options come from the three captured fields.
                    val rendererOptions = VastActivity.rendererOptions
                    val adState = payload as VastAdState
                    VastScreens.render(
                        receiver as VastActivity,
                        adState,
                        holder as VastComposeOptions,
                        rendererOptions,
                        composer,
                        8
                    )
                }
                return UnitValue.INSTANCE
            }
            3 -> {
                val composer = first as Composer
                // This branch never checks whether it can skip and ignores the second argument, so
                // the companion ad is composed on every invocation.
                CompanionScreens.companionAd(
                    receiver as CompanionState, payload as NoArgFunction, holder as Modifier, composer, 385
                )
                return UnitValue.INSTANCE
            }
            4 -> {
                // Here the first argument is a scroll delta, not a Composer, and the second
                // argument is unused.
                val delta = (first as Number).toFloat()
                val consumedRef = receiver as Ref.FloatRef
                // Only the part not yet consumed is scrolled. For example, with delta 10 and 4
                // already recorded, 6 is offered; if all 6 are consumed, the ref ends at 10.
                val remaining = delta - consumedRef.element
                val scrollingLogic = payload as ScrollingLogic
                // reverseIfNeeded is applied before scrolling and again to the result, so the
                // consumed amount is expressed in the same direction as the incoming delta.
                val offset = scrollingLogic.toOffset(scrollingLogic.reverseIfNeeded(remaining))
                // The scroll itself runs on the logic and scroll scope held by the
                // ScrollDragScope. The payload's logic is used only for direction and offset
                // conversion.
                val targetLogic = (holder as ScrollDragScope).scrollingLogic
                val consumed = scrollingLogic.reverseIfNeeded(
                    scrollingLogic.toFloat(ScrollingLogic.performScroll(targetLogic, targetLogic.scrollScope, offset, 1))
                )
                consumedRef.element += consumed
                return UnitValue.INSTANCE
            }
            5 -> {
                val composer = first as Composer
                val changed = (second as Number).toInt()
                // The body runs only when the composer's shouldExecute accepts the lowest flag bit
                // and the check that the two low bits differ from 2.
                if (composer.shouldExecute(
                        changed and 0x1, (changed and 0x3) != 2
                    )
                ) {
                    // Copying the whole array passes every format argument to render.
                    val formatArgs = Arrays.copyOf(holder as Array<Any?>, (holder as Array<Any?>).size)
                    TextComposables.render(
                        receiver as String,
                        payload as String,
                        composer,
                        formatArgs
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            6 -> {
                val density = first as Density
                val constraints = (second as Constraints).value
                // An unbounded max width would make availableWidth meaningless, so the grid
                // rejects it by throwing before any measurement.
                if (Constraints.maxWidth(constraints) == Int.MAX_VALUE) {
                    Preconditions.throwIllegalArgument(
                        "LazyVerticalStaggeredGrid's width should be bound by parent."
                    )
                }
                // The layout direction is fixed to Ltr here, whatever the ambient direction is,
                // for both the padding lookup and the arrangement.
                val layoutDirection = LayoutDirection.Ltr
                val contentPadding = this.receiver as PaddingValues
                val startPadding = androidx.compose.foundation.layout.a_2.f(contentPadding, layoutDirection)
                val horizontalPadding = androidx.compose.foundation.layout.a_2.e(contentPadding, layoutDirection) + startPadding
                // Two padding values are summed in dp and then rounded to pixels. For example,
                // 16dp and 16dp at density 2 give 64 px, so a max width of 1080 leaves 1016.
                val availableWidth = Constraints.maxWidth(constraints) - density.roundToPx(horizontalPadding)
                val arrangement = holder as HorizontalArrangement
                val spacing = density.roundToPx(arrangement.getSpacing())
                // Spacing is rounded to pixels before the slot calculator divides the available
                // width into slot sizes.
                val sizes = (payload as SlotCalculator).calculate(density, availableWidth, spacing)
                val positions = IntArray(sizes.size)
                // The arrangement fills positions in place, with one entry per slot size, which is
                // why the array is allocated to match sizes.
                arrangement.arrange(density, availableWidth, sizes, layoutDirection, positions)
                return TaggedPair(15, positions, sizes)
            }
            7 -> {
                val composer = first as Composer
                val changed = (second as Number).toInt()
                // This uses the same shouldExecute test as branch 5. When it fails, the owner
                // locals are not provided again and the group is skipped.
                if (!composer.shouldExecute(changed and 0x1, (changed and 0x3) != 2)) {
                    composer.skipToGroupEnd()
                } else {
                    PlatformLocals.provideOwnerLocals(receiver as AndroidOwner, payload as UriHandler, holder as ComposableLambda, composer, 0)
                }
                return UnitValue.INSTANCE
            }
            8 -> {
                val composer = first as Composer
                // This branch ignores the incoming flags and builds its own from the constant 1,
                // so it never skips.
                val changedFlags = RuntimeSupport.updateChangedFlags(1)
                PlatformLocals.provideCommonLocals(receiver as Owner, payload as UriHandler, holder as ComposableLambda, composer, changedFlags)
                return UnitValue.INSTANCE
            }
            9 -> {
                val composer = first as Composer
                // As in branch 8, the flags are derived from a constant, not from the second
                // argument, and the surface is always composed.
                val changedFlags = RuntimeSupport.updateChangedFlags(385)
                Surfaces.surface(receiver as Modifier, payload as SurfaceStyle, holder as ComposableLambda, composer, changedFlags)
                return UnitValue.INSTANCE
            }
            10 -> {
                val composer = first as Composer
                val changed = (second as Number).toInt()
                if (!composer.shouldExecute(changed and 0x1, (changed and 0x3) != 2)) {
                    composer.skipToGroupEnd()
                } else {
                    // The colour is read from the State each time this body executes, so a change
                    // to that State is provided on the next recomposition.
                    val providedColor = ContentColors.LOCAL.provides(
                        Color.box(((receiver as State<*>).getValue() as Color).value)
                    )
                    val content = holder as ComposableLambda
                    val scope = payload as LayoutScope
                    // The content runs inside a remembered composable lambda under the provided
                    // colour, receiving the layout scope taken from payload.
                    RuntimeSupport.provide(
                        providedColor, ComposableLambdas.rememberComposableLambda(-1699085201, composer, ContentLambda(scope, content, 1)), composer, 56
                    )
                }
                return UnitValue.INSTANCE
            }
            else -> {
                val composer = first as Composer
                val changed = (second as Number).toInt()
                // This branch masks with 0x3, where most others use 0xB, before checking the
                // composer's skipping state.
                if ((changed and 0x3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val verticalPadding = Dimens.VERTICAL_PADDING
                    // Vertical padding is applied first, then the intrinsic max size, and the
                    // scroll modifier wraps both, using the ScrollState in payload.
                    val scrollModifier = ScrollModifiers.verticalScroll(
                        androidx.compose.foundation.layout.a_2.t(
                            androidx.compose.foundation.layout.a_2.o(receiver as EmptyModifier, 0.0f, verticalPadding, 1),
                            IntrinsicSize.Max
                        ),
                        payload as ScrollState,
                        true
                    )
                    val measurePolicy = Columns.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val modifier = ModifierMaterializer.materialize(composer, scrollModifier)
                    val nodeFactory = NodeSetters.CONSTRUCTOR
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeSupport.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy)
                    RuntimeSupport.set(NodeSetters.SET_COMPOSITION_LOCAL_MAP, composer, localMap)
                    val keyHashSetter = NodeSetters.SET_COMPOSITE_KEY_HASH
                    // The composite key hash is written only on insertion or when it differs from
                    // the remembered value, which avoids redundant updates on recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeCompat.updateCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter)
                    }
                    RuntimeSupport.set(NodeSetters.SET_MODIFIER, composer, modifier)
                    (holder as ComposableLambda).invoke(ColumnScopeInstance.INSTANCE, composer, 6)
                    // end(true) closes the reusable node opened above, which the content just
                    // composed belongs to.
                    composer.end(true)
                }
                return UnitValue.INSTANCE
            }
        }
    }
}
