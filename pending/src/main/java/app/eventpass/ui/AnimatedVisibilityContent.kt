/*
 * Lays out a screen body as a column. At the top is an animated slot whose content switches on
 * whether the vertical scroll value is within a remembered int state; below it are HeaderContent
 * and a weighted inner column holding the list section, the actions and a bottom space. This
 * composition remembers three states: the int state handed to the slot, a flag that
 * AnimatedContentLambda sets while its transition runs, and the derived fits flag. The header
 * appears only when the slot fits, no transition is running and the ordered list has entries.
 * Groups and nodes are opened and closed by hand and must stay balanced.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.eventpass.ui

import alignment.ColumnAlignments
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import composition.CompositionHelpers
import groups.GroupHelpers
import header.HeaderContent
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.core.model.solroro.OrderQuery
import app.model2.Ordered
import app.model2.StartingSoonStatus
import kr.landebex.solroro.extension.ui.UiExtensionsKt
import layout.Arrangements
import layout.ColumnPolicies
import app.reward.state.RewardState
import sections.ListSection
import transitions.EventPassTransitions

class AnimatedVisibilityContent(
    val visible: Boolean,
    val startColor: Long,
    val endColor: Long,
    val itemModel: RewardState,
    val listState: StartingSoonStatus,
    val lazyListState: Ordered,
    val onItemClick: Function1<*, *>,
    val changed: Int,
    val changedFlags: Int,
    val verticalScrollState: ScrollState,
    val title: String,
    val onBack: () -> Unit,
    val items: List<*>,
    val onSelect: Function1<*, *>,
    val actions: List<*>,
    val onAction: Function1<*, *>,
) : Lambda<Unit>(3), Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        composer: Composer,
        flags: Int,
    ) {
        val modifier: Modifier = Modifier
        val columnModifier = androidx.compose.foundation.layout.c_2.q(
            androidx.compose.foundation.layout.c_2.t(modifier),
            640,
        )

        // Outer column: animated title area and header
        composer.startReplaceableGroup(-483455358)
        val arrangement = Arrangements.vertical
        // The same vertical arrangement is reused for the inner column below; only the alignment
        // differs.
        val measurePolicy = ColumnPolicies.measurePolicy(arrangement, ColumnAlignments.outer, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val factory = ComposeUiNode.Constructor
        val materializer = androidx.compose.ui.layout.a_2.l(columnModifier)
        val hasApplier = composer.applier is Applier<*>
        if (!hasApplier) {
            com.bumptech.glide.c_2.T()
        }
        composer.startReusableNode()
        // While inserting, this spot is composed for the first time, so a new layout node is built
        // from ComposeUiNode.Constructor; on later passes the existing node is reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        com.bumptech.glide.d_2.O(composer, measurePolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        com.bumptech.glide.d_2.O(composer, localMap, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written only for a new node or when the remembered hash differs, so an
        // unchanged node is not rewritten on every recomposition.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            CompositionHelpers.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
        }
        materializer.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)

        // Created once, while the slot still holds Composer.Empty, and kept across recompositions;
        // it starts at 0.
        composer.startReplaceableGroup(-492369756)
        var widthValue = composer.rememberedValue()
        val empty = Composer.Empty
        if (widthValue == empty) {
            widthValue = mutableIntStateOf(0)
            composer.updateRememberedValue(widthValue)
        }
        composer.endReplaceableGroup()
        val widthState = widthValue as MutableIntState

        composer.startReplaceableGroup(-492369756)
        var runningValue = composer.rememberedValue()
        if (runningValue == empty) {
            runningValue = mutableStateOf(false)
            composer.updateRememberedValue(runningValue)
        }
        composer.endReplaceableGroup()
        // Shared with AnimatedContentLambda, which sets it from the transition's running state;
        // the header check below reads it.
        val transitionRunning = runningValue as MutableState<Boolean>

        composer.startReplaceableGroup(-492369756)
        var fitsValue = composer.rememberedValue()
        if (fitsValue == empty) {
            // Recomputed only when the scroll value or the int state changes. While the int state
            // is 0, the flag is true only at scroll value 0.
            fitsValue = derivedStateOf(FitsWithinLambda(verticalScrollState, widthState, 0))
            composer.updateRememberedValue(fitsValue)
        }
        composer.endReplaceableGroup()
        val fitsState = fitsValue as State<Boolean>

        // The slot animates between the fits flag's two values using
        // EventPassTransitions.topContent under the label EventPassTop; AnimatedContentLambda
        // receives the int state and the running flag.
        UiExtensionsKt.animatedContent(
            fitsState.value,
            null,
            EventPassTransitions.topContent,
            null,
            "EventPassTop",
            null,
            UiExtensionsKt.composableLambda(
                composer,
                -268400175,
                AnimatedContentLambda(widthState, title, lazyListState, onBack, changed, changedFlags, transitionRunning),
            ),
            composer,
            1597824,
            42,
        )
        // Example: if no entries match a fresh OrderQuery, count is 0 and the header stays hidden
        // even when the slot fits and is idle.
        val showHeader = fitsState.value && !transitionRunning.value && lazyListState.count(OrderQuery()) > 0
        // The shift is done once and the masked pieces are reused: changed 0x70000 gives 0x70,
        // which passes the 0x70 mask, and 0x40000 is always set.
        val shifted = changed shr 12
        HeaderContent(
            null,
            visible,
            startColor,
            endColor,
            itemModel,
            listState,
            showHeader,
            onItemClick,
            composer,
            (shifted and 0xe000) or
                ((shifted and 0x70) or 0x40000 or (shifted and 0x380) or (shifted and 0x1c00)) or
                ((changedFlags shl 12) and 0x1c00000),
            1,
        )

        require(1.0f > 0.0) { "invalid weight 1.0; must be greater than zero" }
        val weightElement = LayoutWeightElement(1.0f, true)
        modifier.then(weightElement)
        // The inner column's modifier starts from the weight element with fill set, so it takes
        // the remaining height, and is combined with verticalScrollState, the same state the fits
        // check reads.
        val scrollModifier = androidx.compose.foundation.a_2.s(weightElement, verticalScrollState)

        // Inner scrollable column with the list and actions
        val innerPolicy = CompositionHelpers.startColumnGroups(
            composer,
            -483455358,
            arrangement,
            ColumnAlignments.inner,
            composer,
            -1323940314,
        )
        val innerKeyHash = composer.compoundKeyHash
        val innerLocalMap = composer.currentCompositionLocalMap
        val innerMaterializer = androidx.compose.ui.layout.a_2.l(scrollModifier)
        if (!hasApplier) {
            com.bumptech.glide.c_2.T()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        com.bumptech.glide.d_2.O(composer, innerPolicy, setMeasurePolicy)
        com.bumptech.glide.d_2.O(composer, innerLocalMap, setLocals)
        if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
            CompositionHelpers.applyCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
        }
        CompositionHelpers.materializeAndStartGroup(
            0,
            innerMaterializer,
            SkippableUpdater<ComposeUiNode>(composer),
            composer,
            2058660585,
        )
        // Both calls take their bits from changedFlags: for example, 0xE000 shifted right by 3 and
        // masked gives 0x1C00, and with 0x240 ListSection receives 0x1E40.
        ListSection(null, lazyListState, items, onSelect, composer, (changedFlags shr 3 and 0x1c00) or 0x240, 1)
        kotlin.jvm.internal.k_2.g(null, actions, onAction, composer, (changedFlags shr 9 and 0x380) or 0x40, 1)
        BottomSpace(androidx.compose.foundation.layout.a_2.p(modifier), composer, 0, 0)
        // These closing calls must balance, in reverse order, every group and node opened above,
        // including those opened inside the CompositionHelpers calls; any added or removed start
        // needs a matching end here.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        GroupHelpers.endGroups(composer, true, false, false)
    }
}
