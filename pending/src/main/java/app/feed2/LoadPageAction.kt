package app.feed2

import kotlinx.coroutines.flow.update
import app.error2.AccessException

/**
 * Sets isLoading first and clears it last; the failure and success branches in between only add
 * flags.
 */
suspend fun loadPageAction(
    viewModel: FeedViewModel,
    pageId: String?,
    postId: String?
) {
    viewModel.uiState.update {
        it.copy(isLoading = true)
    }
    val resultRecordWrapped = viewModel.repository.fetchCommunityPostAccess(pageId, postId)
    val resultRecord = resultRecordWrapped.exceptionOrNull()
    if (resultRecord != null) {
        // Access failures show the access error; any other failure goes to reportError.
        if (resultRecord is AccessException) {
            viewModel.uiState.update {
                it.copy(showAccessError = true)
            }
        } else {
            viewModel.reportError(resultRecord)
        }
    }

    if (resultRecordWrapped.isSuccess) {
        val access = resultRecordWrapped.getOrThrow()
        // Navigates only when both community and post are accessible; otherwise it shows the
        // restricted block.
        if (access.isCommunityAccessible && access.isPostAccessible) {
            viewModel.uiState.update {
                it.copy(navigateDestination = NavigateEvent(pageId, postId))
            }
        } else {
            viewModel.uiState.update {
                it.copy(restrictedCommunityBlock = true)
            }
        }
    }
    viewModel.uiState.update {
        it.copy(isLoading = false)
    }
}
