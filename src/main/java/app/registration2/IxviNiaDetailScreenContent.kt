/*
 * Renders comments as a lazily built column, passing each comment response's fields to
 * drawCommentItem and wrapping its row callbacks so the screen-level handlers receive the
 * comment's id, content, writer id or the whole response. Report and delete rights are worked out
 * for each row from the viewer's grade and whether the comment is the viewer's own.
 */
package app.registration2

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import app.solroro.ui2.drawCommentItem
import app.ui.compose4.showSpacedContent
import app.ui7.MarginSizes
import community.Grade
import community.IxviNiaCommentResponse

/**
 * Every handler except delete gets plain strings; delete gets the full response, and
 * onClickMoreComment is forwarded to each row unchanged.
 */
@Composable
fun IxviNiaDetailScreenContent(
    items: List<IxviNiaCommentResponse>,
    myArtistIds: Set<String>,
    myArtist: Grade,
    onClickImage: (String) -> Unit,
    onClickProfileImage: (String) -> Unit,
    onClickProfileBadge: (String) -> Unit,
    onClickMoreComment: (String) -> Unit,
    onClickEditComment: (String, String) -> Unit,
    onClickDeleteComment: (IxviNiaCommentResponse) -> Unit,
) {
    LazyColumn {
        // canReport is false for the viewer's own comments and for any viewer graded Manager or
        // SubManager. isMyComment checks writerId against myArtistIds, separately from isMine. The
        // profile handlers do nothing when writerId is null.
        itemsIndexed(items) { index, comment ->
            drawCommentItem(
                profileImageUrl = comment.writerImageUrl,
                nickname = comment.writerNickname,
                levelImageUrl = comment.writerLevelImageUrl,
                profileBadge = comment.writerProfileBadge,
                postedAt = comment.createDateTime,
                mention = comment.mentionNickname,
                content = comment.content,
                isLiked = comment.isLiked,
                likeCount = comment.likeCount,
                canReport = !comment.isMine && myArtist != Grade.Manager && myArtist != Grade.SubManager,
                // own comments, managers, and sub-managers ranked above the writer
                canDelete = comment.isMine || myArtist == Grade.Manager ||
                    (myArtist == Grade.SubManager && myArtist > comment.writerGrade),
                isMyComment = comment.writerId in myArtistIds,
                onClickImage = { onClickImage(comment.id) },
                onClickProfileImage = {
                    comment.writerId?.let { onClickProfileImage(it) }
                },
                onClickProfileBadge = {
                    comment.writerId?.let { onClickProfileBadge(it) }
                },
                onClickEdit = {
                    onClickEditComment(comment.id, comment.content)
                },
                onClickDelete = {
                    onClickDeleteComment(comment)
                },
                onClickMoreAction = onClickMoreComment
            )

            // A separator follows every row but the last, so three comments get two separators and
            // an empty list draws nothing.
            if (index != items.lastIndex) {
                showSpacedContent(padding = MarginSizes.HorizontalMargin)
            }
        }
    }
}
