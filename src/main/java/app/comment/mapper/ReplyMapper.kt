package app.comment.mapper

import app.brasator.NetworkComment
import app.comment.Reply
import app.model.CommentType

/** A reply as the screens show it; it is the user's own when its writer is the signed-in user. */
fun NetworkComment.toCommentItemCopy(userId: Long, commentType: CommentType): Reply = Reply(
    content, createTime, deleted, id, likeCnt, liked, reported, reviewing, subReplyCount, writerId,
    writerImage, writerLevelIcon, writerNickName, mentionNickName, commentType, cursor, writerId == userId,
)
