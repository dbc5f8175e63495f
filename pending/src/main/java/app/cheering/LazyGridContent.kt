/*
 * Fills a lazy grid with a header item first, then either one empty-state item or one item for
 * each entry of items. The header renders ItemContent with variant 0, and each item's content gets
 * theme, query, items and onRetry through NavDestinationContent.
 */
package app.cheering

import app.badge.BadgeUiMapper
import app.callbacks2.NavDestinationContent
import app.community.ui.IndexedListFunction
import app.model.RewardMarker
import app.sync3.ContentScope
import app.time.DateTime
import app.user.ProfileUtils
import app.vote.model.VoteType
import app.compose.util.ComposableLambda

internal class LazyGridContent(
    private val query: String,
    private val items: List<Any?>,
    private val spacing: Long,
    private val subtitle: String,
    private val sections: List<Any?>,
    private val style: DateTime,
    private val viewType: VoteType,
    private val theme: RewardMarker,
    private val headerText: String,
    private val isLoading: Boolean,
    private val isVoted: Boolean,
    private val state: Function0<Unit>,
    private val onItemClick: (Any?) -> Unit,
    private val onSelect: (Any?) -> Unit,
    private val onDismiss: (Any?) -> Unit,
    private val onRetry: (Any?) -> Unit
) : Function1<ContentScope, Unit> {

    override fun invoke(lazyGrid: ContentScope) {
        val span = BadgeUiMapper(12)
        val itemContent = ItemContent(spacing, subtitle, sections, style, viewType, theme, headerText, isLoading, isVoted, query, state, onItemClick, onSelect, onDismiss, 0)
        ProfileUtils.gridItem(
            lazyGrid, span, ComposableLambda(1272103624, itemContent, true), 5
        )
        // The empty state needs both a non-empty query and no items, and a query of spaces counts
        // as non-empty. With an empty query and no items, the keyed call is made with a count of
        // 0, so only the header shows.
        if (query.length > 0 && items.isEmpty()) {
            ProfileUtils.gridItem(
                lazyGrid,
                BadgeUiMapper(13), AdWebViewClient.gridEmptyItem,
                5
            )
        } else {
            // The count, the keys and each item's content all index into the same items list.
            val itemCount = items.size
            val key = IndexedListFunction(items, 14)
            ProfileUtils.itemWithKey(
                lazyGrid,
                itemCount,
                key,
                BadgeUiMapper(14),
                ComposableLambda(-1871308717, NavDestinationContent(theme, query, items, onRetry, 9), true),
                4
            )
        }
    }
}
