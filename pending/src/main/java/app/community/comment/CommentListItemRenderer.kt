/*
 * Draws one row of a paged comment list for a given index. It reads the comment from the paging
 * items and works out whether to show the writer's level, the ban button and the admin badge from
 * the viewer's grade and the admin id set. It then passes these values and callbacks bound to that
 * comment to one of two row composables. A spacer follows every row except the last.
 */
package app.community.comment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems

import community.CommunityComment
import community.Grade

import app.community.ui6.CommentItem
import app.community.ui6.CommentItemContainer

import app.ui.compose4.showSpacedContent

import app.ui7.MarginSizes

class CommentListItemRenderer(
    private val itemProvider: LazyPagingItems<CommunityComment>,
    private val solroroAdminIds: Set<String>,
    private val onReplyClick: (CommunityComment) -> Unit,
    private val onMoreClick: (CommunityComment) -> Unit,
    private val onLikeClick: (CommunityComment) -> Unit,
    private val onReportClick: (CommunityComment) -> Unit,
    private val onDeleteClick: (CommunityComment) -> Unit,
    private val onBanClick: (CommunityComment) -> Unit,
    private val myGrade: Grade,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Indexing the paging items also tells Paging which rows are in use. While the row is a
        // null placeholder, nothing is drawn, not even the spacer.
        val item = itemProvider[index] ?: return

        // These locals shadow the constructor properties of the same names, so `this.` is needed
        // to reach the stored functions. The row composables receive no-argument lambdas already
        // bound to this comment.
        val onReplyClick = { this.onReplyClick(item) }
        val onMoreClick = { this.onMoreClick(item) }
        val onLikeClick = { this.onLikeClick(item) }
        val onReportClick = { this.onReportClick(item) }
        val onDeleteClick = { this.onDeleteClick(item) }
        // Only other members' comments, seen by a non-manager
        val showLevel = !item.isMine && myGrade != Grade.Manager && myGrade != Grade.SubManager
        // The writer's id must match an entry in the set exactly. An empty set never shows the
        // badge.
        val isSolroroAdmin = solroroAdminIds.contains(item.writerId)

        // Comments flagged best-on-top get the container layout. All others get the plain row,
        // which takes the same arguments.
        if (item.isBestOnTop) {
            // The ban button shows for the viewer's own comment, for any Manager, or for a
            // SubManager whose grade orders above the writer's. A SubManager looking at another
            // SubManager's comment fails the strict > check.
            val showBanButton =
                (item.isMine || (myGrade == Grade.Manager || (myGrade == Grade.SubManager && myGrade > item.writerGrade)))
            CommentItemContainer(
                writerImageUrl = item.writerImageUrl,
                writerNickName = item.writerNickname,
                writerLevelIconUrl = item.writerLevelImageUrl,
                writerProfileBadgeUrl = item.writerProfileBadge,
                writeDateTime = item.createDateTime,
                isBestComment = item.isBest,
                content = item.content,
                liked = item.isLiked,
                likeCount = item.likeCount,
                replyCount = item.replyCount,
                showLevel = showLevel,
                showBanBtn = showBanButton,
                showAdminBadge = isSolroroAdmin,
                onLikeClick = onLikeClick,
                onMoreClick = onMoreClick,
                onReplyClick = onReplyClick,
                onReportClick = onReportClick,
                onDeleteClick = onDeleteClick,
                onBanClick = onBanClick,
            )
        } else {
            val showBanButton =
                item.isMine || myGrade == Grade.Manager || (myGrade == Grade.SubManager && myGrade > item.writerGrade)
            CommentItem(
                writerImageUrl = item.writerImageUrl,
                writerNickName = item.writerNickname,
                writerLevelIconUrl = item.writerLevelImageUrl,
                writerProfileBadgeUrl = item.writerProfileBadge,
                writeDateTime = item.createDateTime,
                isBestComment = item.isBest,
                content = item.content,
                liked = item.isLiked,
                likeCount = item.likeCount,
                replyCount = item.replyCount,
                showLevel = showLevel,
                showBanBtn = showBanButton,
                showAdminBadge = isSolroroAdmin,
                onLikeClick = onLikeClick,
                onMoreClick = onMoreClick,
                onReplyClick = onReplyClick,
                onReportClick = onReportClick,
                onDeleteClick = onDeleteClick,
                onBanClick = onBanClick,
            )
        }

        // A spacer goes between rows only. With 5 loaded items, index 4 equals itemCount - 1, so
        // no spacer follows it.
        if (index != itemProvider.itemCount - 1) {
            showSpacedContent(MarginSizes.HorizontalMargin)
        }
    }
}
