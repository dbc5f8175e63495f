package app.comment.detail

import kotlinx.coroutines.flow.update

internal suspend fun CommentViewModel.submitReply() {
    // The snapshot is taken once, so the request sends the text and mention from call time.
    val currentState = uiState.value
    dataSource.submitReply(
        voteId = voteId,
        commentId = commentId,
        text = currentState.inputText,
        mentionId = currentState.mentionUserId
    ).onSuccess { reply ->
        _state.update {
            // The input is cleared; the reply comes in through observeComments.
            it.copy(
                inputText = "",
                event = CommentPostedEvent,
            )
        }
    }.onFailure {
        // The first commit's wait (RateLimitWait: a TimeLimit dialog), refusal and invalid-option states stand in no
        // field of VoteRepliesUiState: every failure is an error of the screen.
        handleError(it)
    }

    // Runs after both outcomes, so isCommentSending is reset either way.
    _state.update { it.copy(isCommentSending = false) }
}
