package app.comment.detail

import app.error2.ApiError
import kotlinx.coroutines.flow.update
import model.CommentItem

internal suspend fun CommentViewModel.deleteReply(reply: CommentItem) {
    dataSource
        .claimReward(voteId, reply.writerId, reply.id)
        .onFailure {
            // Only failures touch state here; an ApiError becomes the GenericError event.
            if (it is ApiError) state.update { state ->
                state.copy(event = GenericError)
            } else handleError(it)
        }
}
