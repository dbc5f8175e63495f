/*
 * Emits a padded Compose column holding a heading and a body, and count picks the layout: count 0
 * uses Title with 4 dp horizontal padding, while any other count uses Subtitle with 16 dp. The
 * column node is assembled by hand through the Composer in a fixed order: the measure policy is
 * built, the node is created or reused, then its measure policy, composition locals and key hash
 * are set, and only then are the children emitted. The heading and the Body both receive bits
 * sliced out of the stored text int.
 */
package app.balloon

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.compose.ComposeHelpers
import app.header.HeaderComposables
import kotlin.jvm.internal.Lambda

class ProfileHeaderInvoker(
    val text: Int,
    val count: Int,
    val description: String,
    val weight: String,
    val value: String
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The flags argument only decides whether to skip, and all content comes from the stored
     * fields. The two branches differ only in their padding and in calling Title or Subtitle.
     */
    fun renderHeader(composer: Composer, flags: Int) {
        val start = Alignment.Start
        val top = Arrangement.Top
        when (count) {
            0 -> {
                // This tests (flags and 11) == 2, meaning bit 1 is set while bits 0 and 3 are
                // clear. For example, flags 2 skips when the composer is skipping, while flags 3
                // or 10 always recompose.
                if (flags and 11 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Vertical padding is 20 dp when description is empty and 11 dp otherwise, and
                // horizontal padding stays at 4 dp.
                val modifier = Modifier.padding(horizontal = 4.dp, vertical = if (description.isEmpty()) 20.dp else 11.dp)
                // Column: title, spacer and body in one layout node
                composer.startReplaceableGroup(-483455358)
                // Top arrangement and start alignment stack the children downward from the top,
                // aligned to the start edge.
                val measurePolicy = columnMeasurePolicy(top, start, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compositeKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val content = androidx.compose.ui.layout.a_2.l(modifier)
                if (composer.applier !is Applier<*>) {
                    com.bumptech.glide.c_2.T()
                }
                composer.startReusableNode()
                // On first composition a new node is built with ComposeUiNode.Constructor, and on
                // recomposition the existing node is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                com.bumptech.glide.d_2.O(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                com.bumptech.glide.d_2.O(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only on insertion or when it differs from the remembered
                // value, so a recomposition with the same hash skips the write.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    ComposeHelpers.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                ComposeHelpers.startContent(composer, content, composer, 0, 2058660585)
                // text and 0x70 keeps only bits 4 to 6 of text, so text 0x1B0 yields 0x30.
                HeaderComposables.Title(null, weight, composer, text and 0x70, 1)
                androidx.compose.foundation.layout.a_2.d(Modifier.height(6.dp), composer, 6)
                // Shifting right by 3 moves bits 7 to 12 of text into bits 4 to 9, which the two
                // masks below keep together. For example, text 0x1B0 shifts to 0x36, and the masks
                // reduce it to 0x30.
                val shifted = text shr 3
                HeaderComposables.Body(null, value, description, composer, (shifted and 0x70) or (shifted and 0x380), 1)
                ComposeHelpers.endContent(composer, false, true, false, false)
            }

            else -> {
                // This uses the same skip rule as the count 0 branch.
                if (flags and 11 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Horizontal padding widens to 16 dp, and vertical padding is 15 dp with an empty
                // description and 6 dp otherwise.
                val modifier = Modifier.padding(horizontal = 16.dp, vertical = if (description.isEmpty()) 15.dp else 6.dp)
                // Column: subtitle, spacer and body in one layout node
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = columnMeasurePolicy(top, start, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compositeKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val content = androidx.compose.ui.layout.a_2.l(modifier)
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
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    ComposeHelpers.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                ComposeHelpers.startContent(composer, content, composer, 0, 2058660585)
                // Subtitle gets the same text bits that Title gets in the other branch.
                HeaderComposables.Subtitle(null, weight, composer, text and 0x70, 1)
                androidx.compose.foundation.layout.a_2.d(Modifier.height(6.dp), composer, 6)
                val shifted = text shr 3
                HeaderComposables.Body(null, value, description, composer, (shifted and 0x70) or (shifted and 0x380), 1)
                ComposeHelpers.endContent(composer, false, true, false, false)
            }
        }
    }

    override fun invoke(p1: Composer, p2: Int) = renderHeader(p1, p2)
}
