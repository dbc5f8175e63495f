package mapper

import app.comment.Reply
import kr.landebex.solroro.feature.galnenor.detail.comment.model.ParcelableReply

/** A comment as the reply screen hands it back to the comment screen (its fragment result). */
fun Reply.toParcelableReply() = ParcelableReply(
    content, createDateTime, deleted, id, likeCnt, liked, reported, reviewing, subReplyCount, writerId,
    writerThumbnailUrl, writerLevelIcon, writerNickName, mentionNickName, commentType, cursor, isMine,
)
