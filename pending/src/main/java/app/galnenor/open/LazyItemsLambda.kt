/*
 * Draws one lazy-list row for one of three row types chosen by kind, each reading its item at the
 * lazy index. Each branch first folds its own change checks into the dirty mask and returns early
 * through skipToGroupEnd when nothing reported a change. The paged branches draw nothing while
 * their item is still null. The history branch builds its own Column layout node step by step
 * before drawing the button and divider.
 */
package app.galnenor.open

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.carousel.model.CarouselItem
import app.carousel.ui.CarouselCard
import app.common.Divider
import app.compose.applySkippableUpdate
import app.compose.endLayoutGroups
import app.compose.updateCompositeKeyHash
import app.galnenor.model.GalnenorHistory
import app.galnenor.model.QualaNia
import app.lazylist.itemModifier
import app.ui.compose6.Theme
import app.ui4.QualaNiaButton
import app.ui5.ActionButton
import kotlin.jvm.internal.Lambda

/**
 * kind picks the row type. 0 is an QualaNia from paging items, 1 is a GalnenorHistory from
 * paging items, and any other kind is a CarouselItem from a plain List. items and itemContent must
 * match the kind, or the casts fail.
 */
class LazyItemsLambda(
    private val flags: Int,
    private val kind: Int,
    private val items: Any,
    private val itemContent: Function<*>,
) : Lambda<Unit>(4), (LazyItemScope, Int, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        val index = p2
        val composer = p3
        when (kind) {
            0 -> {
                var dirty = p4
                // When the caller gave no information about index (bits 0x70 clear), the composer
                // compares it itself: 32 means changed, 16 means unchanged.
                if ((p4 and 0x70) == 0) dirty = dirty or (if (composer.changed(index)) 32 else 16)
                // Nothing changed: skip this item
                if ((dirty and 0x2d1) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Reading through LazyPagingItems' get also reports the access to Paging, which
                // may start a load. A null placeholder leaves this row empty.
                val qualaNia = (items as LazyPagingItems<*>)[index] as QualaNia? ?: return
                val onItemClick = itemContent as (QualaNia) -> Unit
                // The 16dp spacer above every button keeps consecutive rows apart.
                Spacer(Modifier.height(16.dp), composer, 6)
                // Shifts a slot of flags down and adds 8. For example, flags 0x400000 gives 0x10
                // after shr 18 and the 0x70 mask, then 0x18.
                QualaNiaButton(qualaNia, onItemClick, composer, (flags shr 18) and 0x70 or 8)
            }
            1 -> {
                var dirty = p4
                // This branch also uses the item scope p1 through itemModifier, so its change is
                // tracked in bits 0xe (4 changed, 2 unchanged). That is why the skip test below
                // uses 0x2db and 146.
                if ((p4 and 0xe) == 0) dirty = p4 or (if (composer.changed(p1)) 4 else 2)
                if ((p4 and 0x70) == 0) dirty = dirty or (if (composer.changed(index)) 32 else 16)
                // Nothing changed: skip this item
                if ((dirty and 0x2db) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The same null-placeholder rule as the QualaNia branch applies here.
                val history = (items as LazyPagingItems<*>)[index] as GalnenorHistory? ?: return
                val onItemClick = itemContent as (GalnenorHistory) -> Unit
                val modifier = itemModifier(p1)
                // Column layout node holding the history row and its divider
                composer.startReplaceableGroup(-483455358)
                // Top arrangement and Start alignment stack the button above the divider, starting
                // from the left edge.
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = modifierMaterializerOf(modifier)
                if (composer.applier !is Applier<*>) {
                    com.bumptech.glide.c_2.T()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                // A new node is created only while inserting. On recomposition the existing node
                // is reused, and only the properties set below are refreshed.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                com.bumptech.glide.d_2.O(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                com.bumptech.glide.d_2.O(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only when the node is new or the remembered hash
                // differs, which avoids a redundant set on each recomposition.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                applySkippableUpdate(0, materializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
                // Moves flags bits 19 to 21 into the 0x1c00 slot and adds 0x40. For example, flags
                // 0x80000 shifts to 0x400, stays 0x400 after the mask, and becomes 0x440.
                ActionButton(null, history, false, onItemClick, false, composer, ((flags shr 9) and 0x1c00) or 0x40, 21)
                // Each history row ends with a divider in the theme's divider colour, inside the
                // same Column.
                Divider(null, 6, Theme.dividerColor, composer, 432, 1)
                endLayoutGroups(composer, false, true, false, false)
            }
            else -> {
                var dirty = p4
                if ((p4 and 0x70) == 0) dirty = dirty or (if (composer.changed(index)) 32 else 16)
                // Nothing changed: skip this item
                if ((dirty and 0x2d1) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // items must be a List here. index.mod(size) maps, for example, index 7 over 3
                // cards to card 1, and an empty list throws ArithmeticException from the mod.
                val list = items as List<*>
                // Wraps the index so the list repeats endlessly
                CarouselCard(null, list[index.mod(list.size)] as CarouselItem, itemContent as () -> Unit, composer, (flags and 0x380) or 0x40, 1)
            }
        }
    }
}
