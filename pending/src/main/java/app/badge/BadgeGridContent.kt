/*
 * Emits the contents of a lazy grid when called with a LazyGridScope. It adds a full-width header
 * row and a full-width community row. Then it adds either one full-width empty-state cell or one
 * cell per paged item. All inputs are captured at construction and re-read on every invoke.
 */
package app.badge

import androidx.compose.foundation.lazy.grid.GridItemSpan

/**
 * Implementing Function1 over LazyGridScope lets an instance be passed wherever grid content is
 * expected as a function.
 */
internal class BadgeGridContent(
    private val items: app.state2.PagingItems,
    private val headerState: app.model3.ProfileBadgeItem,
    private val headerContent: (app.model3.ProfileBadgeItem, Boolean) -> Unit,
    private val color: androidx.compose.ui.graphics.Color,
    private val onItemClick: (Any) -> Unit
) : Function1<androidx.compose.foundation.lazy.grid.LazyGridScope, Unit> {
    override fun invoke(lazyGridScope: androidx.compose.foundation.lazy.grid.LazyGridScope) {
        // maxLineSpan makes the item span every column of the row.
        lazyGridScope.item(span = { GridItemSpan(maxLineSpan) }) {
            headerContent(headerState, false)
        }
        lazyGridScope.item(span = { GridItemSpan(maxLineSpan) }) {
            app.community3.CommunityItemContent2(
                color = color
            )
        }
        // With 0 items the grid gets 3 entries: header, community row and empty state. With 5
        // items it gets 7: the two rows plus 5 cells.
        if (items.itemCount == 0) {
            lazyGridScope.item(span = { GridItemSpan(maxLineSpan) }) {
                EmptyBadgeContent()
            }
        } else {
            // Every cell receives the whole paged list plus its index, and shares headerState as
            // badgeItem.
            lazyGridScope.items(count = items.itemCount) { index ->
                NavRouteLambda(
                    items = items,
                    badgeItem = headerState,
                    onItemClick = onItemClick,
                    index = index
                )
            }
        }
    }
}
