/*
 * Composes one pager page inside an animated-visibility block. A layout node with a top-start box
 * measure policy is created or reused, then the artist's texts and an action chosen by page are
 * read, and the item card is drawn inside that node. Every value comes from the constructor, which
 * MultiRouteLambda variant 0 fills, and invoke reads neither scope nor changed.
 */
package app.evneren.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.model.Artist
import app.ui.alignment.Alignments
import app.ui.compose2.InfiniteListHolder
import app.ui.compose4.ScheduleUiKt
import app.ui.layout.BoxLayouts
import app.ui.outline.ComposeOutlines
import kotlin.jvm.internal.Lambda

/**
 * Content of the animated pager page: a box holding the item card for [page],
 * whose click action is chosen by the page index.
 */
class AnimatedVisibilityContent(
    val pagerState: InfiniteListHolder?,
    val page: Int,
    val artist: Artist?,
    val firstAction: Function0<Unit>?,
    val secondAction: Function0<Unit>?,
    val thirdAction: Function0<Unit>?,
    val changedFlags: Int,
) : Lambda<Unit>(3), Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val modifier = androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f)
        val pagerState = this.pagerState
        val page = this.page
        // Inlined box layout: measure policy, node creation and updaters
        composer.startReplaceableGroup(733328855)
        val measurePolicy = BoxLayouts.rememberMeasurePolicy(Alignments.topStart, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val factory = ComposeUiNode.Constructor
        val materializer = androidx.compose.ui.layout.a_2.l(modifier)
        // If the composer's applier fails the Applier type check, composition stops here with a
        // thrown NullPointerException.
        if (composer.applier !is Applier<*>) {
            com.bumptech.glide.c_2.T()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // On first composition a new node is built from the ComposeUiNode constructor. On
        // recomposition the existing node is reused, and the setters below run against whichever
        // node is current.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        com.bumptech.glide.d_2.O(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        com.bumptech.glide.d_2.O(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written only when inserting or when the remembered value differs, so an
        // unchanged node is not updated on every recomposition.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        ComposeOutlines.startContent(0, materializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
        val artist = this.artist
        // A null artist gives three empty strings, so the card still draws, with blank texts.
        val title = artist?.title ?: ""
        val subtitle = artist?.subtitle ?: ""
        val groupName = artist?.groupName ?: ""
        // Page 0 takes firstAction, page 1 takes secondAction, and every other index, negative or
        // above 1, takes thirdAction. The chosen action may be null.
        val onClick = when (page) {
            0 -> firstAction
            1 -> secondAction
            else -> thirdAction
        }
        val changedFlags = this.changedFlags
        // The flags keep bits 0xe and move bits 0x70 up three places into 0x380. For changedFlags
        // 146, 146 and 0xe is 2, and (146 shl 3) and 0x380 is 128, which gives 130.
        ScheduleUiKt.drawItemCard(
            pagerState, null, page, title, subtitle, groupName, onClick, composer,
            (changedFlags and 0xe) or ((changedFlags shl 3) and 0x380), 1
        )
        ComposeOutlines.endContent(composer, false, true, false, false)
    }
}
