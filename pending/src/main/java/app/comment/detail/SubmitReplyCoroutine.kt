package app.comment.detail

import app.error2.ApiFailure
import app.error2.InvalidOption
import app.error2.RateLimitWait
import kotlinx.coroutines.flow.update
import popup.TimeLimit

internal suspend fun CommentViewModel.submitReply() {
    // The snapshot is taken once, so the request sends the text and parent from call time.
    val currentState = uiState.value
    dataSource.submitReply(
        voteId = voteId,
        commentId = currentState.comment.id,
        text = currentState.replyText,
        parentReplyId = currentState.parentReplyId
    ).onSuccess { reply ->
        state.update {
            // The reply is appended locally and the input is cleared.
            it.copy(
                replies = it.replies + reply,
                replyText = "",
                event = ReplySubmitted,
            )
        }
    }.onFailure {
        when (it) {
            is RateLimitWait -> {
                state.update { state ->
                    state.copy(
                        cooldownRemaining = TimeLimit(it.remainingTime)
                    )
                }
            }

            is ApiFailure -> {
                state.update { state -> state.copy(submitFailed = true) }
            }

            is InvalidOption -> {
                state.update { state -> state.copy(invalidOption = true) }
            }

            else -> handleError(it)
        }
    }

    // Runs after both outcomes, so isSubmittingReply is reset either way.
    state.update { it.copy(isSubmittingReply = false) }
}
