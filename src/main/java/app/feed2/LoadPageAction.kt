/*
 * Checks whether a community post can still be opened and turns the repository result into UI
 * state: a navigation event, a deleted-post dialog, a banned dialog, or error handling.
 */
package app.feed2

import kotlinx.coroutines.flow.update
import app.error2.Forbidden as AccessException

/**
 * Sets isPostAccessChecking first and clears it last; the failure and success branches in between only add
 * flags.
 */
suspend fun loadPageAction(
    viewModel: FeedViewModel,
    pageId: String,
    postId: String
) {
    viewModel.uiState.update {
        it.copy(isPostAccessChecking = true)
    }
    val resultRecordWrapped = viewModel.communityRepository.fetchCommunityPostAccess(pageId, postId)
    val resultRecord = resultRecordWrapped.exceptionOrNull()
    if (resultRecord != null) {
        // Only the Forbidden error opens the banned dialog; every other failure goes to the view
        // model's error handler.
        if (resultRecord is AccessException) {
            viewModel.uiState.update {
                it.copy(showCommunityBannedDialog = true)
            }
        } else {
            viewModel.handleError(resultRecord)
        }
    }

    if (resultRecordWrapped.isSuccess) {
        val access = resultRecordWrapped.getOrThrow()
        // Both flags must be true to navigate, so a missing community or a missing post shows the
        // deleted dialog.
        if (access.isExistedCommunity && access.isExistedPost) {
            viewModel.uiState.update {
                it.copy(popularPostState = NavigateEvent(pageId, postId))
            }
        } else {
            viewModel.uiState.update {
                it.copy(showPostDeletedDialog = true)
            }
        }
    }
    viewModel.uiState.update {
        it.copy(isPostAccessChecking = false)
    }
}
