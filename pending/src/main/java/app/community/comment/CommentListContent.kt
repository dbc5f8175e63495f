/*
 * Fills a lazy list with comments. With no items it adds one footerLambda item; otherwise it adds
 * one keyed row per paged comment, drawn by CommentListItemRenderer. Both cases end with a
 * FilterItemContent item. The instance itself is the LazyListScope content lambda.
 */
package app.community.comment

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import app.community.FilterItemContent
import community.Grade

class CommentListContent(
    val pagingItems: LazyPagingItems<Comment>,
    val expandedIds: Set<Any?>,
    val onItemKey: (Any?) -> Any?,
    val onDelete: (Any?) -> Any?,
    val onReply: (Any?) -> Any?,
    val onLike: (Any?) -> Any?,
    val onReport: (Any?) -> Any?,
    val itemPlaceholder: (Any?) -> Any?,
    val dateFormatter: Grade
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        if (pagingItems.itemCount == 0) {
            scope.item(content = ComposableLambdas.footerLambda)
        } else {
            val count = pagingItems.itemCount
            // Rows are keyed by comment id, so scroll position and row state stay with a comment
            // when pages insert items. Compose rejects duplicate keys, so ids must be unique in
            // the list.
            val key = pagingItems.itemKey { it.id }
            scope.items(count = count, key = key) { index ->
                CommentListItemRenderer(
                    index = index,
                    pagingItems = pagingItems,
                    expandedIds = expandedIds,
                    onItemKey = onItemKey,
                    onDelete = onDelete,
                    onReply = onReply,
                    onLike = onLike,
                    onReport = onReport,
                    itemPlaceholder = itemPlaceholder,
                    dateFormatter = dateFormatter
                )
            }
        }

        // This is added after either branch, so even an empty list ends with this item.
        scope.item { FilterItemContent(pagingItems) }
    }
}
