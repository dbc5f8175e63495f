/*
 * Fills a lazy list with the comment thread: one item for the parent comment, then one item per
 * reply. The header and the rows get the same expanded-ID set and the shared reply and submit
 * callbacks, so both react to the same user actions.
 */
package app.comment.detail

import androidx.compose.foundation.lazy.LazyListScope
import app.animation.CompositeLambda
import app.vote.model.MenuItem2
import app.vote.model.VoteReply

private class CommentListBuilder(
    private val comments: List<VoteReply>,
    private val parentComment: MenuItem2,
    private val expandedIds: Set<String>,
    private val onReply: (String) -> Unit,
    private val onLike: (String) -> Unit,
    private val onMore: (String) -> Unit,
    private val onSubmit: (String, String) -> Unit,
    private val onExpand: (String) -> Unit,
    private val onLoadMore: (String) -> Unit,
    private val onRetry: (String) -> Unit,
    private val onReport: (String) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        // The parent comment is always index 0, so reply rows start at index 1. listScrollEffect's
        // scroll target depends on this offset.
        listScope.item(contentType = "ParentComment") {
            SectionLambda(
                parent = parentComment,
                expandedIds = expandedIds,
                onReply = onReply,
                onLike = onLike,
                onMore = onMore,
                onSubmit = onSubmit,
                onExpand = onExpand
            )()
        }
        // There is one row per entry of comments, and the key and content-type lambdas are built
        // over that same list. An empty list yields only the parent item.
        listScope.items(
            count = comments.size,
            key = CompositeLambda(26, ::CommentStableKey, comments),
            contentType = CompositeLambda(27, ::CommentContentType, comments),
            itemContent = ListItemLambda(
                comments = comments,
                expandedIds = expandedIds,
                onReply = onReply,
                onLoadMore = onLoadMore,
                onRetry = onRetry,
                onSubmit = onSubmit,
                onReport = onReport
            )
        )
    }
}
