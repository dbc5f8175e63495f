/*
 * Builds lazy list content. It always starts with one header item that hands the constructor
 * values to ContentLambda. After the header it adds either one row per paging item, rendered by
 * ListItemRenderer, or a single empty-state item.
 */
package app.community.ui3

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import app.collect.ArtistDetailInfo
import app.model.Artist
import app.ui.FloatingBadgeTypeSerializer

private class LazyListBuilder(
    private val pagingItems: LazyPagingItems<Any>,
    private val items: List<CommunityTag>,
    private val onItemClick: (CommunityTag) -> Unit,
    private val listState: ArtistDetailInfo,
    private val headerContent: () -> Unit,
    private val sortOption: Artist,
    private val dialogState: FloatingBadgeTypeSerializer,
    private val footerContent: () -> Unit,
    private val extras: List<CommunityTag>,
    private val onLoadMore: (Int) -> Unit,
) : (LazyListScope) -> Unit {

    /**
     * Implementing (LazyListScope) -> Unit lets an instance be passed directly as a lazy list's
     * content lambda.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        with(lazyListScope) {
            item {
                ContentLambda(items, onItemClick, listState, headerContent, sortOption, dialogState, footerContent, extras, onLoadMore).invoke()
            }

            // When itemCount is zero, which includes before the first page loads, the empty-state
            // item shows instead of rows.
            if (pagingItems.itemCount != 0) {
                items(
                    count = pagingItems.itemCount,
                    key = pagingItems.itemKey { it.hashCode() },
                    contentType = pagingItems.itemContentType { "item" },
                    itemContent = { index ->
                        ListItemRenderer(pagingItems, onItemClick, index).invoke()
                    }
                )
            } else {
                item {
                    with(EmptyCommunityItem) { invoke() }
                }
            }
        }
    }
}
