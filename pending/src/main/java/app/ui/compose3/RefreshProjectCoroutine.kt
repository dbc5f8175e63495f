/*
 * Sends the typed comment to this vote through the repository's redeemVote and maps each outcome
 * onto the UI state. A RateLimitWait opens the end-time dialog, an ApiFailure opens the ban-word
 * dialog, and any other failure goes to addError. Success clears the input and posts CommentAdded,
 * with isCommentSending set around the whole call.
 */
package app.ui.compose3

import app.error2.ApiFailure
import app.error2.RateLimitWait
import app.flow6.update
import app.pagecache.VoteRepository
import popup.ShowEndTime

suspend fun VoteCommentsViewModel.refreshProject() {
    _uiState.update { currentState ->
        currentState.copy(
            isCommentSending = true,
        )
    }

    // The text is read once, before the call; on success inputText is set to empty, so anything
    // typed while the call runs is dropped.
    val newComment: String = readOnlyUiState.value.inputText
    val result = (dependencies as VoteRepository).redeemVote(
        projectId = voteId, newComment
    )
    result.onFailure {
        if (it is RateLimitWait) {
            _uiState.update { currentState ->
                currentState.copy(
                    cleanCampaignCommentDialogState = ShowEndTime(eventTime = it.endDateTime)
                )
            }
        } else if (it is ApiFailure) {
            _uiState.update { currentState ->
                currentState.copy(
                    showBanWordDialog = true,

                    )
            }
        } else {
            addError(it)
        }
    }
    if (result.isSuccess) {
        _uiState.update { currentState ->
            currentState.copy(
                inputText = "",
                event = CommentAdded,
            )
        }
    }


    // Runs after either outcome is handled, as long as redeemVote returns rather than throws.
    _uiState.update {
        it.copy(
            isCommentSending = false,
        )
    }
}
