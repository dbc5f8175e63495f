package app.comment.detail

import app.error2.ApiError
import kotlinx.coroutines.flow.update
import app.vote.model.VoteComment as CommentItem

/** The comment's like (fandings/{id}/replies/{commentId}/like); its count shows on the next load. */
internal suspend fun CommentViewModel.deleteReply(reply: CommentItem) {
    dataSource
        .likeReply(voteId, commentId, reply.id)
        .onFailure {
            // Only failures touch state here; an ApiError becomes the GenericError event.
            if (it is ApiError) _state.update { state ->
                state.copy(event = GenericError)
            } else handleError(it)
        }
}
