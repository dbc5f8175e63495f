/*
 * Draws the reward-pass dialog body as a function object that the composer calls with itself and a
 * change mask. It first emits a layout node whose only child is AdRewardPager, driven by
 * bonusState. After that node closes, it emits a PageIndicator as a sibling; the indicator reads
 * the same pager's current page. Each of the two sections gets its own remembered layer block,
 * which is rebuilt only when a callback it captures changes.
 */
package ads.reward

import boxlayout.BoxMeasurePolicies
import indicator.PageIndicatorKt
import layerlambdas.LayerPairLambda
import node.UiNodeSetters
import nodehelpers.NodeHelpers
import pager.PagerState
import runtime.ComposeEffects
import compose.runtime.internal.Composer
import runtime.ComposerCompanion
import ui.Alignments
import app.modifier.ModifierCompanion
import ui.ModifierMaterializer

/**
 * All captured values are read-only fields, so new callbacks, rewards or pager state require a new
 * instance.
 */
class AdPassContentLambda(
    @JvmField val onDismissRequest: () -> Unit,
    @JvmField val onConfirm: () -> Unit,
    @JvmField val onBonusClick: () -> Unit,
    @JvmField val adRewards: List<*>,
    @JvmField val remainingMillis: Long,
    @JvmField val bonusState: PagerState,
) : (Any?, Any?) -> Any? {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        // Only bits 0-1 of the mask are tested. A value of 2 with a skipping composer means the
        // caller reports no change, so the whole group is skipped. Values 0, 1 or 3 make the body
        // run.
        if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val emptyModifier = ModifierCompanion.INSTANCE
            composer.startReplaceGroup(-1633490746)
            val dismiss = onDismissRequest
            val dismissChanged = composer.changed(dismiss)
            val confirm = onConfirm
            val layerKeysChanged = dismissChanged or composer.changed(confirm)
            var layerSlot = composer.rememberedValue()
            val empty = ComposerCompanion.Empty
            // The stored LayerPairLambda is reused until onDismissRequest or onConfirm differs
            // from the last pass, or until the slot is still Empty on the first pass.
            if (layerKeysChanged || layerSlot === empty) {
                layerSlot = LayerPairLambda(1, dismiss, confirm)
                composer.updateRememberedValue(layerSlot)
            }
            val layerBlock = layerSlot as (Any?) -> Any?
            composer.endGroup(false)
            val paddedModifier = androidx.compose.foundation.layout.a_2.o(
                androidx.compose.ui.graphics.a_2.a(emptyModifier, layerBlock), 0.0f,
                45, 1
            )
            // The node is emitted by hand. Its measure policy places children at the top start,
            // and the node is created when inserting and reused otherwise.
            val measurePolicy = BoxMeasurePolicies.maybeCachedBoxMeasurePolicy(Alignments.TopStart, false)
            val keyHash = composer.compositeKeyHash
            val localMap = composer.currentCompositionLocalMap()
            val materializedModifier = ModifierMaterializer.materialize(composer, paddedModifier)
            val constructor = UiNodeSetters.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposeEffects.applyToNode(UiNodeSetters.SetMeasurePolicy, composer, measurePolicy)
            ComposeEffects.applyToNode(UiNodeSetters.SetResolvedCompositionLocals, composer, localMap)
            val setKeyHash = UiNodeSetters.SetCompositeKeyHash
            // The key hash is written only on insert or when the stored hash no longer matches it.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                NodeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            ComposeEffects.applyToNode(UiNodeSetters.SetModifier, composer, materializedModifier)
            val rewards = adRewards
            val pagerState = bonusState
            AdRewardPagerKt.AdRewardPager(null, pagerState, rewards, composer, 0)
            // Closing the node here makes the PageIndicator below a sibling of the pager's node,
            // not its child.
            composer.endGroup(true)
            composer.startReplaceGroup(5004770)
            val bonusClick = onBonusClick
            val bonusClickChanged = composer.changed(bonusClick)
            var indicatorLayerSlot = composer.rememberedValue()
            if (bonusClickChanged || indicatorLayerSlot === empty) {
                indicatorLayerSlot = androidx.room.g0_2(13, bonusClick)
                composer.updateRememberedValue(indicatorLayerSlot)
            }
            val indicatorLayerBlock = indicatorLayerSlot as (Any?) -> Any?
            composer.endGroup(false)
            val indicatorModifier = androidx.compose.ui.graphics.a_2.a(emptyModifier, indicatorLayerBlock)
            // The page index is read from bonusState at composition time and passed with
            // remainingMillis and the full reward list.
            PageIndicatorKt.PageIndicator(
                pagerState.currentPage(), 0, remainingMillis, composer, adRewards, indicatorModifier
            )
        }
        return Unit
    }
}
