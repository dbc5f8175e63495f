/*
 * Renders one pager page by looking up the VoteItem at the given index and drawing a VoteItemCard
 * with the settings and callbacks this instance holds.
 */
package app.feed2

import androidx.compose.runtime.Composable
import app.model.VoteItem
import app.ui.screens4.VoteItemCard
import app.pager.PagerStateHolder

class InfinitePagerContent(
    private val pages: List<VoteItem>,
    private val userScrollEnabled: Boolean,
    private val pageContent: (() -> Unit)?,
    private val onPageChanged: ((Int) -> Unit)?
) {

    @Composable
    operator fun invoke(state: PagerStateHolder, index: Int) {
        // getOrNull lets an index past the end, such as 5 in a three-item list, draw nothing
        // instead of throwing.
        val voteItem = pages.getOrNull(index)
        if (voteItem != null) {
            VoteItemCard(
                voteItem = voteItem,
                userScrollEnabled = userScrollEnabled,
                pageContent = this@InfinitePagerContent.pageContent,
                onPageChanged = this@InfinitePagerContent.onPageChanged
            )
        }
    }
}
