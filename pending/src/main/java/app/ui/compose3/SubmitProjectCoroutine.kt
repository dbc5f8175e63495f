/*
 * Claims the reward for this vote with the menu items carried in the request. A
 * RedeemVisibleForever failure posts the CannotLikeOwnPost event, any other failure goes to
 * addError, and success changes no UI state.
 */
package app.ui.compose3

import app.error2.RedeemVisibleForever
import app.flow6.update
import app.pagecache.VoteRepository
import app.vote.model.MenuItem2

suspend fun VoteCommentsViewModel.submitProject(
    request: MenuItem2,
) {
    val selectedMenuItem = request.projectMenuItem
    val result = (dependencies as VoteRepository).claimReward(
        projectId = voteId,
        subMenuItem = request.subMenuItem,
        projectMenuItem = selectedMenuItem,
    )
    result.onFailure {
        if (it is RedeemVisibleForever) {
            _uiState.update { currentState ->
                currentState.copy(
                    event = CannotLikeOwnPost
                )
            }
        } else {
            addError(it)
        }
    }
}
