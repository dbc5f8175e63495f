/*
 * Draws one of three lazy list items, chosen by kind, from a list given at construction. Kind 0
 * draws a full-width header box with a title and adds EmptyContent when the list is empty. Kind 1
 * draws TopRankCard for the first element, remembered until the list changes. Any other kind draws
 * an empty-state box only when the list is empty and nothing otherwise. invoke unpacks the lazy
 * scope, the composer and the changed mask and passes them to renderItem.
 */
package app.ui.content

import alignment.Alignments
import androidx.compose.material3.c4_2
import androidx.compose.material3.h4_2
import androidx.compose.material3.i4_2
import boxes.BoxOutlines
import callbacks.Callback3
import checks.Checks
import collections.ListOps
import commonui.CommonUiKt
import composition.NodeApplier
import composition.UiComposer
import composition.UiComposerImpl
import core.UnitValue
import images.ImageResources
import kotlin.jvm.internal.Lambda
import markers.ComposeMarkers
import modifiers.EmptyModifier
import outlines.ComposeOutlines
import placeholders.EmptyContent
import rankingui.RankingUiKt
import strings.StringResources
import app.ui.theme.ColorTokens
import uinode.NodeSetters
import app.callelio.WeeklyQuizRank

// Lazy list item lambdas; `kind` selects which item is drawn.
class LazyItemLambda(
    @JvmField val items: List<*>,
    @JvmField val kind: Int,
) : Lambda<Any?>(3), Callback3 {

    /**
     * Each branch first offers to skip and then checks whether the list is empty to decide what,
     * if anything, to draw.
     */
    fun renderItem(scope: androidx.compose.foundation.lazy.a_2, composer: UiComposer?, changed: Int) {
        val center = Alignments.center
        val modifier = EmptyModifier.instance
        when (kind) {
            0 -> {
                // The skip test keeps bits 0, 4 and 6 of changed and needs exactly 16. For
                // example, changed = 16 or 48 gives 16, so the item may skip, while changed = 17
                // gives 17 and always draws.
                if ((changed and 0x51) == 16) {
                    val impl = composer as UiComposerImpl
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Builds the header modifier from fill fraction 1.0, the value 46 and the card
                // background color, with 14 passed to the outer call.
                val headerModifier = androidx.compose.foundation.layout.a_2.x(
                    androidx.compose.foundation.a_2.f(
                        androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.f(modifier, 1.0f), 0.0f, 46f, 1),
                        ColorTokens.cardBackground,
                    ),
                    0.0f,
                    14f,
                    1,
                )
                val impl = composer as UiComposerImpl
                // No startGroup precedes the policy here; both group keys and center alignment go
                // into boxPolicy instead.
                val measurePolicy = BoxOutlines.boxPolicy(impl, 733328855, center, false, impl, -1323940314)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocals()
                val factory = NodeSetters.create
                val content = androidx.compose.ui.layout.a_2.l(headerModifier)
                // A composer without a NodeApplier throws a NullPointerException after the c_2.T
                // call, before any node is started.
                if (impl.applier !is NodeApplier) {
                    com.bumptech.glide.c_2.T()
                    throw NullPointerException()
                }
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                com.bumptech.glide.d_2.O(impl, measurePolicy, NodeSetters.setMeasurePolicy)
                com.bumptech.glide.d_2.O(impl, locals, NodeSetters.setLocals)
                val setKey = NodeSetters.setCompoundKey
                // The compound key is set on insert or when it differs from the remembered value,
                // as for the other nodes.
                if (impl.inserting || !Checks.areEqual(impl.rememberedValue(), keyHash)) {
                    ComposeOutlines.applyCompoundKey(keyHash, impl, keyHash, setKey)
                }
                ComposeOutlines.materialize(impl, content, impl, 0, 2058660585)
                // The header title is one resource string in textPrimary, styled from the consumed
                // typography.
                val text = StringResources.string(2132018231, impl)
                val style = (impl.consume(i4_2.a) as h4_2).l
                c4_2.b(text, null, ColorTokens.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, impl,
                    384, 0, 65530)
                ComposeOutlines.endNodeGroups(impl, false, true, false, false)
                // Runs only after endNodeGroups has closed the header, and only for an empty list.
                if (items.isEmpty()) {
                    EmptyContent.show(impl, 0)
                }
            }

            1 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as UiComposerImpl
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // An empty list draws nothing, which also keeps ListOps.first from running on an
                // empty list.
                if (items.isNotEmpty()) {
                    val impl = composer as UiComposerImpl
                    impl.startGroup(1157296644)
                    // The first element is remembered against the list. It is recomputed only when
                    // items changed or the slot holds the empty marker.
                    val itemsChanged = impl.changed(items)
                    var item = impl.rememberedValue()
                    if (itemsChanged || item === ComposeMarkers.empty) {
                        // The cast throws if the first element is not a WeeklyQuizRank.
                        item = ListOps.first(items) as WeeklyQuizRank
                        impl.updateRememberedValue(item)
                    }
                    impl.end(false)
                    RankingUiKt.TopRankCard(null, item as WeeklyQuizRank, impl, 64, 1)
                }
            }

            else -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as UiComposerImpl
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Only the empty case draws anything; a non-empty list gives this item no content.
                if (items.isEmpty()) {
                    // Builds the empty-state box modifier from fill fraction 1.0 and the value
                    // 120, with center alignment supplied through boxPolicy.
                    val emptyModifier = androidx.compose.foundation.layout.a_2.x(androidx.compose.foundation.layout.c_2.f(modifier, 1.0f),
                        0.0f, 120f, 1)
                    val impl = composer as UiComposerImpl
                    val measurePolicy = BoxOutlines.boxPolicy(impl, 733328855, center, false, impl, -1323940314)
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentLocals()
                    val factory = NodeSetters.create
                    val content = androidx.compose.ui.layout.a_2.l(emptyModifier)
                    if (impl.applier !is NodeApplier) {
                        com.bumptech.glide.c_2.T()
                        throw NullPointerException()
                    }
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    com.bumptech.glide.d_2.O(impl, measurePolicy, NodeSetters.setMeasurePolicy)
                    com.bumptech.glide.d_2.O(impl, locals, NodeSetters.setLocals)
                    val setKey = NodeSetters.setCompoundKey
                    if (impl.inserting || !Checks.areEqual(impl.rememberedValue(), keyHash)) {
                        ComposeOutlines.applyCompoundKey(keyHash, impl, keyHash, setKey)
                    }
                    ComposeOutlines.materialize(impl, content, impl, 0, 2058660585)
                    val text = StringResources.string(2132018503, impl)
                    // The empty state shows an image resource together with a resource string.
                    CommonUiKt.emptyState(null, ImageResources.painter(2131231593, impl), text, impl, 64, 1)
                    // Closes with four end calls, false, true, false, false, the same flag pattern
                    // the other branches pass to endNodeGroups. Changing their count or order
                    // would unbalance the composer's groups.
                    impl.end(false)
                    impl.end(true)
                    impl.end(false)
                    impl.end(false)
                }
            }
        }
    }

    /**
     * Expects the lazy scope, a nullable UiComposer and a Number. A mismatched argument throws at
     * its cast, and a successful call always returns UnitValue.instance.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        renderItem(o as androidx.compose.foundation.lazy.a_2, o1 as UiComposer?, (o2 as Number).toInt())
        return UnitValue.instance
    }
}
