/*
 * Sends a like for a reply and, on success, bumps that reply's count locally; an ApiError emits
 * GenericError, other failures go to handleError.
 */
package app.comment.detail

import app.error2.ApiError
import kotlinx.coroutines.flow.update
import app.vote.model.VoteReply

internal suspend fun CommentViewModel.updateComment(comment: VoteReply) {
    dataSource
        .likeReply(voteId, commentId, comment.id)
        .onFailure { error -> if (error is ApiError) _state.update { it.copy(event = GenericError) } else handleError(error) }
        .onSuccess {
            _state.update {
                val list = it.replies.map { reply ->
                    if (reply.id == comment.id) {
                        reply.copy(
                            likeCount = reply.likeCount + 1,
                            isLiked = true,
                        )
                    } else reply
                }
                it.copy(replies = list)
            }
        }
}
