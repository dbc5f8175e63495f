package app.report

import app.brasator.NetworkComment
import app.brasator.NetworkGalnenorComments
import app.comment.GalnenorComments
import app.comment.mapper.toCommentItemCopy
import app.model.CommentType

/** A reply page: the parent comment and its replies, each marked as the user's own or not. */
fun NetworkGalnenorComments.toReportReason(userId: Long): GalnenorComments = GalnenorComments(
    ArrayList(replyList.map { (it as NetworkComment).toCommentItemCopy(userId, CommentType.REPLY) }),
    parentComment.toCommentItemCopy(userId, CommentType.COMMENT),
)
