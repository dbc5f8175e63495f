package app.comment.detail

import app.error.BanWord as ApiFailure
import app.error.Wait as RateLimitWait
import dialog.CleanCampaignDialogState.Show as TimeLimit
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
        // The wait opens the clean campaign's dialog (cleanCampaignCommentDialogState) until its end, a banned word the
        // ban-word dialog (showBanWordDialog, as the community replies and the vote comments set it). An invalid
        // option has no field in VoteRepliesUiState, and the server never answers a reply so: it goes to handleError as every
        // other failure.
        when (it) {
            is RateLimitWait -> {
                _state.update { state ->
                    state.copy(
                        cleanCampaignCommentDialogState = TimeLimit(it.endDateTime)
                    )
                }
            }

            is ApiFailure -> {
                _state.update { state -> state.copy(showBanWordDialog = true) }
            }

            else -> handleError(it)
        }
    }

    // Runs after both outcomes, so isCommentSending is reset either way.
    _state.update { it.copy(isCommentSending = false) }
}
