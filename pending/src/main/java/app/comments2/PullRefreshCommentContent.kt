/*
 * Shows a comment thread as one lazy list: the parent comment first, then its replies, all faded
 * in or out together. Every click and load callback passes unchanged to ParentCommentItem or
 * ReplyItem, and both receive the same selectedIds and viewerRole. The list keeps no state of its
 * own apart from the supplied LazyListState, which callers use to scroll it, for example to the
 * newest reply.
 */
package app.comments2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import community.CommunityComment
import community.CommunityReply
import community.Grade
import ui.layout.PullRefreshScope

@Composable
fun PullRefreshScope.PullRefreshCommentContent(
    visible: Boolean,
    listState: LazyListState,
    parentComment: CommunityComment,
    viewerRole: Grade,
    selectedIds: Set<String>,
    onItemClick: (String) -> Unit,
    onLikeClick: (String) -> Unit,
    onReportClick: (String) -> Unit,
    onLoadMore: (String, String) -> Unit,
    onDeleteClick: (String) -> Unit,
    onUserClick: (String) -> Unit,
    comments: List<CommunityReply>,
    onRetryClick: (String) -> Unit,
    onShowMore: (String) -> Unit,
    onCollapse: (String) -> Unit,
) {
    // When visible turns false, the whole list fades out and then leaves composition, so its items
    // are composed again when it returns.
    AnimatedVisibility(
        visible = visible,
        modifier = Modifier.fillMaxSize(),
        enter = fadeIn(),
        exit = fadeOut(),
        label = null
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState
        ) {
            // The parent comment is always item 0, so reply i sits at list index i + 1, and any
            // scrolling code must allow for this extra item.
            item(contentType = "ParentComment") {
                ParentCommentItem(
                    parentComment,
                    selectedIds,
                    onItemClick,
                    onLikeClick,
                    onReportClick,
                    onLoadMore,
                    onDeleteClick,
                    onUserClick,
                    viewerRole
                )
            }
            // Rows are keyed by reply id so they keep their state when a reply is removed or
            // reordered, and ids must be unique within comments because LazyColumn rejects
            // duplicate keys.
            items(
                count = comments.size,
                key = { comments[it].id }
            ) { index ->
                ReplyItem(
                    comments[index],
                    selectedIds,
                    onItemClick,
                    onRetryClick,
                    onShowMore,
                    onLoadMore,
                    onCollapse,
                    onUserClick,
                    viewerRole
                )
            }
        }
    }
}
