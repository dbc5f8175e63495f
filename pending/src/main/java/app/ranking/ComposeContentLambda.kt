/*
 * Renders ranking content as a composable lambda that takes a Composer and a changed mask, and
 * chooses one of four layouts by variant. Variants 0 and 1 and any other value besides 2 pass
 * items and content to the list, grid or column section. Variant 2 emits a row node inline, then
 * places a rank row and a carousel inside it. Every branch first checks whether it may skip the
 * whole group.
 */
package app.ranking

import androidx.compose.ui.graphics.graphicsLayer
import app.carousel.HorizontalCarouselPagerconTheme
import app.melvodex.ui.withScale
import app.itemcolumn.ItemColumnSection
import app.itemgrid.ItemGridSection
import app.itemlist.ItemListSection
import app.layout.measure2.ComposeNodeCompanion
import app.modifier.AlignmentCompanion
import app.modifier.ModifierCompanion
import app.modifier.ModifierMaterializer
import app.rankrow.RankRowSection
import app.util.StringBuilderUtils
import compose.runtime.internal.Composer
import compose.runtime.internal.ComposerEmpty
import compose.runtime.internal.ComposerHost
import ui.layout.Arrangement
import ui.layout.ArrangementProvider

class ComposeContentLambda(
    @JvmField val items: List<Any?>,
    @JvmField val content: () -> Unit,
    @JvmField val variant: Int
) : (Composer, Int) -> Unit {

    /**
     * Builds the variant 2 row layout; note that content comes first here, unlike the parameter
     * order of the primary constructor.
     */
    constructor(content: () -> Unit, items: List<Any?>) : this(items, content, 2)

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // When the low two bits of changed equal 2 and the composer reports it may skip,
                // the group is skipped and nothing below is emitted again.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ItemListSection.show(items, content, composer, 0)
                }
            }
            1 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ItemGridSection.show(null, items, content, composer, 0)
                }
            }
            2 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // 세로 가운데 정렬된 가로 행 노드를 만든다
                    val verticalAlignment = AlignmentCompanion.centerVertically
                    val modifier = ModifierCompanion
                    val measurePolicy = ArrangementProvider.measurePolicy(Arrangement.start, verticalAlignment, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = ComposeNodeCompanion.constructor
                    // The node opened here is closed by end(true) at the end of this branch. It is
                    // created only while inserting; otherwise the existing node is reused, and the
                    // updates below must run between these two points.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerHost.update(ComposeNodeCompanion.setMeasurePolicy, composer, measurePolicy)
                    ComposerHost.update(ComposeNodeCompanion.setLocalMap, composer, localMap)
                    val setKeyHash = ComposeNodeCompanion.setCompositeKeyHash
                    // The key hash is written on first insertion or when the remembered value
                    // differs from the current hash, so a recomposition with an unchanged hash
                    // skips the write.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        StringBuilderUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposerHost.update(ComposeNodeCompanion.setModifier, composer, materialized)
                    // content 가 바뀔 때만 레이어 블록을 새로 만든다
                    composer.startReplaceGroup(5004770)
                    val onContent = content
                    val contentChanged = composer.changed(onContent)
                    var layerBlock = composer.rememberedValue()
                    val empty = ComposerEmpty.marker
                    // The layer lambda is rebuilt only if content changed or the slot is still
                    // empty, so otherwise the graphicsLayer modifier keeps the same block across
                    // recompositions.
                    if (contentChanged || layerBlock === empty) {
                        layerBlock = { _: Any? -> onContent() }
                        composer.updateRememberedValue(layerBlock)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val layerFunction = layerBlock as (Any?) -> Unit
                    composer.end(false)
                    val layered = modifier.graphicsLayer(layerFunction)
                    RankRowSection.show(0, 4, 0L, composer, items, layered)
                    val scaled = withScale(modifier, 0f)
                    composer.startReplaceGroup(1849434622)
                    // No key is checked here, so the empty click lambda is created once and then
                    // reused on every later recomposition.
                    var clickBlock = composer.rememberedValue()
                    if (clickBlock === empty) {
                        clickBlock = {}
                        composer.updateRememberedValue(clickBlock)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = clickBlock as () -> Unit
                    composer.end(false)
                    HorizontalCarouselPagerconTheme(scaled, "", false, false, 0L, null, onClick, composer, 1572918, 60)
                    composer.end(true)
                }
            }
            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ItemColumnSection.show(null, items, content, composer, 0, 1)
                }
            }
        }
    }
}
