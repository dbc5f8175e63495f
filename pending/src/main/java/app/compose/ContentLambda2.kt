/*
 * Renders one of several Compose bodies from a single two-argument content lambda, chosen by kind.
 * Kind 0 is an alpha-layered box for a transition, 1 passes its fields to a material3 call, 2 is a
 * weighted, padded slot in a row, and 3 re-invokes a stored composable lambda. Kinds 4, 5, 6 and
 * any other kind call screen functions, and 7 is the goods ERC order detail column. The four
 * generic fields carry different arguments per kind, and the secondary constructors show which;
 * selected always holds the caller's change flags there. invoke forwards to render. For kinds 0,
 * 1, 2 and 7, render skips when the change bits allow and otherwise emits its layout node through
 * paired group, node and key-hash calls.
 */
package app.compose

import android.net.Uri
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.unit.dp
import app.callback.BoundLambda
import app.detail.DetailSections
import app.entry.EntryScreens
import app.goods.ErcCanceledState
import app.goods.ErcCompletedState
import app.goods.ErcPaymentState
import app.goods.ErcRefundedState
import app.goods.GoodsMyERCDetail
import app.media.MediaItem
import app.model.CommentItem
import app.navigation.ScreenController
import app.outline.ComposerOutlines
import app.screens.ScreenComposables
import app.selection.SelectionScreens
import app.summary.SummarySections
import app.ui.divider.Dividers
import app.ui.theme.ColorTokens
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.ComposeFlags

/**
 * Compose content lambda; the kind selects which screen body it renders.
 */
class ContentLambda2(
    @JvmField val subject: Any?,
    @JvmField val action: Any?,
    @JvmField val changed: Any?,
    @JvmField val holder: Any?,
    @JvmField val selected: Int,
    @JvmField val kind: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Kind 0: the transition goes to subject, the spec to action, the target state to changed and
     * the content to holder, so render compares changed with the transition's states.
     */
    constructor(
        transition: Transition<Any?>,
        changedFlags: Int,
        animationSpec: FiniteAnimationSpec<*>,
        targetState: Any?,
        content: Function3<Any?, Any?, Any?, Unit>,
    ) : this(transition, animationSpec, targetState, content, changedFlags, 0)

    /**
     * Kind 3 stores first in changed and second in action, but render passes changed, action,
     * holder back in that order, so the lambda still receives first, second, third.
     */
    constructor(lambda: ComposableLambdaImpl, first: Any?, second: Any?, third: Any?, changedFlags: Int) : this(
        subject = lambda,
        action = second,
        changed = first,
        holder = third,
        selected = changedFlags,
        kind = 3
    )

    /**
     * Kind 7 stores onConnectedScreen in changed and the content callback in holder; render reads
     * them back from those fields.
     */
    constructor(
        detail: GoodsMyERCDetail,
        onBackClick: Function0<Unit>,
        changedFlags: Int,
        onConnectedScreen: Function0<Unit>,
        content: Function2<Any?, Any?, Any?>
    ) : this(
        subject = detail,
        action = onBackClick,
        changed = onConnectedScreen,
        holder = content,
        selected = changedFlags,
        kind = 7
    )

    /**
     * changedBits is the mask the composer passes for this call, while selected holds flags
     * captured at construction whose slices are shifted below into each callee's argument
     * positions.
     */
    fun render(composer: Composer, changedBits: Int) {
        when (kind) {
            0 -> {
                // Nothing changed and the composer may skip: leave the group as it is.
                if ((changedBits and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val transition = subject as Transition<Any?>
                val specLambda = TransitionSpecLambda(action as FiniteAnimationSpec<*>, 1)
                // Only bits 1–3 of selected survive. Example: selected 6 gives stateFlags 6 and
                // shiftedFlags 48. The masks then give animationFlags 6, and the value handed to
                // the spec lambda is (6 shr 3) and 0x70 = 0.
                val stateFlags = selected and 0xe
                composer.startReplaceableGroup(-1338768149)
                val converter = Float.VectorConverter
                val shiftedFlags = stateFlags shl 3
                val animationFlags = (shiftedFlags and 0xe000) or
                    ((stateFlags and 0xe) or (shiftedFlags and 0x380) or (shiftedFlags and 0x1c00))
                composer.startReplaceableGroup(-142660079)
                val initialState = transition.currentState
                composer.startReplaceableGroup(-438678252)
                // The start value is 1 when the current state equals the stored target (changed)
                // and 0 otherwise, and the same test on targetState gives the end value. A
                // transition toward changed pairs 0 with 1; one away from it pairs 1 with 0.
                val initialValue = if (initialState == changed) 1.0f else 0.0f
                composer.endReplaceableGroup()
                val targetState = transition.targetState
                composer.startReplaceableGroup(-438678252)
                val targetValue = if (targetState == changed) 1.0f else 0.0f
                composer.endReplaceableGroup()
                val alpha = nu.a_2.x0(
                    transition,
                    initialValue,
                    targetValue,
                    specLambda.invoke(transition.segment, composer, (animationFlags shr 3) and 0x70)
                        as FiniteAnimationSpec<*>,
                    converter,
                    "FloatAnimation",
                    composer
                )
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(1157296644)
                val alphaChanged = composer.changed(alpha)
                var layerBlock = composer.rememberedValue()
                // The layer block is rebuilt only when the value from the call above changed or
                // nothing is remembered yet, so graphicsLayer keeps the same block while that
                // value is stable.
                if (alphaChanged || layerBlock === Composer.Empty) {
                    layerBlock = LayerBlockLambda(0, alpha)
                    composer.updateRememberedValue(layerBlock)
                }
                composer.endReplaceableGroup()
                val modifier = Modifier.graphicsLayer(layerBlock as GraphicsLayerScope.() -> Unit)
                val content = holder as Function3<Any?, Any?, Any?, Any?>
                composer.startReplaceableGroup(733328855)
                val measurePolicy = v.s_2.c(Alignment.TopStart, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = modifierMaterializerOf(modifier) as ComposableLambdaImpl
                if (composer.applier !is Applier<*>) {
                    com.bumptech.glide.c_2.T()
                }
                // A node is created only while the composer is inserting; on recomposition the
                // existing node is reused and the setters that follow update it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                com.bumptech.glide.d_2.O(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                com.bumptech.glide.d_2.O(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash read before the node is written only on insert or when it differs
                // from the remembered value, which avoids a write on every recomposition.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposerOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                // The modifier's materializer runs after the node setters and before the content
                // call.
                materializer.invoke(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // Content receives the stored target state and selected's bits 13–15 moved to bits
                // 4–6; for example, selected 0x2000 becomes 0x10.
                content.invoke(changed, composer, (selected shr 9) and 0x70)
                composer.endReplaceableGroup()
                ComposeHelpers.endGroups(composer, true, false, false)
            }

            1 -> {
                if ((changedBits and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The flags keep bits 7–9 of selected in place, move bits 16–18 to 10–12 and add
                // the constant 0x30. For example, selected 0x10000 gives 0x400 or 0x30 = 0x430.
                androidx.compose.material3.h1_2.a(
                    subject as q.t0_2,
                    action as k0.i1_2,
                    changed as Modifier,
                    holder as Function3<Any?, Any?, Any?, Any?>,
                    composer,
                    ((selected shr 6) and 0x1c00) or ((selected and 0x380) or 0x30),
                    0
                )
            }

            2 -> {
                if ((changedBits and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The slot takes the remaining row width with weight 1. Start or end padding is
                // added only when the leading (action) or trailing (changed) lambda is non-null,
                // and a null side gets 0.dp.
                val modifier = ComposeHelpers.weight(subject as RowScope, Modifier, 1.0f).padding(
                    start = if ((action as Function2<*, *, *>?) != null) androidx.compose.material3.h1_2.b else 0.dp,
                    end = if ((changed as Function2<*, *, *>?) != null) androidx.compose.material3.h1_2.b else 0.dp
                )
                val content = holder as Function2<Any?, Any?, Any?>
                composer.startReplaceableGroup(733328855)
                val measurePolicy = v.s_2.c(Alignment.TopStart, false, composer)
                composer.startReplaceableGroup(-1323940314)
                // This kind reads density, layout direction and view configuration itself and sets
                // each on the node, where kinds 0 and 7 set the resolved composition-local map
                // instead.
                val density = composer.consume(LocalDensity)
                val layoutDirection = composer.consume(LocalLayoutDirection)
                val viewConfiguration = composer.consume(LocalViewConfiguration)
                val factory = ComposeUiNode.Constructor
                val materializer = materializerOf(modifier) as ComposableLambdaImpl
                if (composer.applier !is Applier<*>) {
                    com.bumptech.glide.c_2.T()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                composer.disableReusing()
                com.bumptech.glide.d_2.O(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                com.bumptech.glide.d_2.O(composer, density, ComposeUiNode.SetDensity)
                com.bumptech.glide.d_2.O(composer, layoutDirection, ComposeUiNode.SetLayoutDirection)
                com.bumptech.glide.d_2.O(composer, viewConfiguration, ComposeUiNode.SetViewConfiguration)
                composer.enableReusing()
                materializer.invoke(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // The content gets only bits 1–3 of selected as its flags.
                content.invoke(composer, selected and 0xe)
                composer.endReplaceableGroup()
                // endNode closes startReusableNode, and the two endReplaceableGroup calls then
                // close the two groups opened before the node, innermost first.
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }

            // Recomposes the stored lambda with its stored arguments.
            3 -> (subject as ComposableLambdaImpl).invoke(
                changed,
                action,
                holder,
                composer,
                ComposeFlags.updateChangedFlags(selected) or 1
            )

            // Kinds 4, 5, 6 and the fallback hand their four fields in field order to a screen
            // function, with selected or 1 passed through updateChangedFlags.
            4 -> EntryScreens.EntryScreen(
                subject as String,
                action as ScreenController,
                changed as (Any?) -> Unit,
                holder as (Any?) -> Unit,
                composer,
                ComposeFlags.updateChangedFlags(selected or 1)
            )

            5 -> ScreenComposables.ImageContent(
                subject as Modifier,
                action as com.bumptech.glide.d_2,
                changed as MediaItem,
                holder as String,
                composer,
                ComposeFlags.updateChangedFlags(selected or 1)
            )

            6 -> SelectionScreens.SelectionList(
                subject as List<*>,
                action as () -> Unit,
                changed as (Any?) -> Unit,
                holder as () -> Unit,
                composer,
                ComposeFlags.updateChangedFlags(selected or 1)
            )

            7 -> {
                if ((changedBits and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val modifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.a_2.s(Modifier, androidx.compose.foundation.a_2.q(composer))
                )
                val itemData = subject as GoodsMyERCDetail
                val onBackClick = action as Function0<Unit>
                val onConnectedScreen = changed as Function0<Unit>
                val content = holder as Function2<Any?, Any?, Any?>
                // A column-style node built with Arrangement.Top and Alignment.Start, then the
                // same create-or-reuse and key-hash steps as kind 0.
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = v.y_2.a(Arrangement.Top, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = modifierMaterializerOf(modifier) as ComposableLambdaImpl
                if (composer.applier !is Applier<*>) {
                    com.bumptech.glide.c_2.T()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                com.bumptech.glide.d_2.O(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                com.bumptech.glide.d_2.O(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposerOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposerOutlines.invokeMaterializer(composer, materializer, composer, 0, 2058660585)
                DetailSections.DetailHeader(
                    itemData.headerTitle,
                    itemData.state,
                    itemData.headerSubtitle,
                    itemData.headerCaption,
                    itemData.headerLabel,
                    itemData.headerBadge,
                    composer,
                    64
                )
                // One spacing value is shared by every divider in this column.
                val spacing = 6f
                Dividers.Divider(null, spacing, ColorTokens.dividerColor, composer, 432, 1)
                // Each image URL string is parsed with Uri.parse in list order; an empty list
                // gives an empty list.
                val imageUris = itemData.imageUrls.map { Uri.parse(it) }
                // Selected's bits 16–18 become bits 1–3 of the second flags argument. With Compose
                // packing ten arguments per mask at three bits each, that is the slot of
                // onBackClick, the eleventh argument.
                DetailSections.DetailContent(
                    itemData.state,
                    itemData.contentTitle,
                    itemData.contentSubtitle,
                    itemData.contentBody,
                    itemData.contentTime,
                    itemData.contentLabel,
                    itemData.contentNote,
                    imageUris,
                    itemData.contentExtra,
                    BoundLambda(4, content, itemData),
                    onBackClick,
                    composer,
                    16777224,
                    (selected shr 15) and 0xe
                )
                // The summary is shown only for payment and completed states, and its replaceable
                // group is opened and closed either way, so the slot layout does not shift when
                // the state changes.
                composer.startReplaceableGroup(-1914841152)
                val state = itemData.state
                if (state is ErcPaymentState || state is ErcCompletedState) {
                    Dividers.Divider(null, spacing, ColorTokens.dividerColor, composer, 432, 1)
                    SummarySections.PaymentSummary(
                        itemData.summaryTitle,
                        itemData.summarySubtitle,
                        itemData.summaryAmount,
                        itemData.summaryCount,
                        itemData.summaryDate,
                        itemData.summaryStatus,
                        itemData.summaryOption,
                        itemData.summaryNote,
                        composer,
                        0
                    )
                }
                composer.endReplaceableGroup()
                // Canceled and refunded orders show the seller contact section instead.
                val showContact = state is ErcCanceledState || state is ErcRefundedState
                composer.startReplaceableGroup(-1914840126)
                val showDelivery = itemData.showDelivery
                val seller = itemData.seller
                // The delivery section depends on showDelivery alone, not on state. When
                // showContact is true it passes an empty string in place of seller.contact, so the
                // seller contact is shown only in the contact section below.
                if (showDelivery) {
                    Dividers.Divider(null, spacing, ColorTokens.dividerColor, composer, 432, 1)
                    val deliveryTitle = itemData.deliveryTitle
                    val shipping = itemData.shippingInfo
                    // The address is the two shipping fields joined by one space, e.g. "A" and "B"
                    // give "A B". Bits 19–21 of selected move to bits 16–18 here and to bits 7–9
                    // in the contact call, the position of onConnectedScreen in each.
                    DetailSections.DeliverySection(
                        deliveryTitle,
                        shipping.recipientName,
                        shipping.recipientPhone,
                        shipping.address + " " + shipping.addressDetail,
                        if (showContact) "" else seller.contact,
                        onConnectedScreen,
                        composer,
                        (selected shr 3) and 0x70000
                    )
                }
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-2089072206)
                // Shares seller and onConnectedScreen with the delivery section; a canceled or
                // refunded order with showDelivery set shows both sections.
                if (showContact) {
                    Dividers.Divider(null, spacing, ColorTokens.dividerColor, composer, 432, 1)
                    DetailSections.ContactSection(
                        seller.name,
                        seller.contact,
                        onConnectedScreen,
                        composer,
                        (selected shr 12) and 0x380
                    )
                }
                ComposerOutlines.endGroups(composer, false, false, true, false)
                composer.endReplaceableGroup()
            }

            else -> ScreenComposables.commentsScreen(
                subject as CommentItem,
                action as List<*>,
                changed as () -> Unit,
                holder as (Any?) -> Unit,
                composer,
                ComposeFlags.updateChangedFlags(selected or 1)
            )
        }
    }

    /**
     * Compose calls this with the composer and its change mask; all work happens in render.
     */
    override fun invoke(p1: Composer, p2: Int): Unit = render(p1, p2)
}
