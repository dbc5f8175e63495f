/*
 * An empty id list returns at once without a repository call. Otherwise, a successful
 * filterUnseenVotes result is wrapped in ShowPopups and becomes voteWinnerDialogState.
 */
package app.flow2

import kotlinx.coroutines.flow.update

suspend fun updateBannersCoroutine(viewModel: PopupViewModel, mainBannerIds: List<String>) {
    if (mainBannerIds.isEmpty()) return

    val result = viewModel.userRepository.filterUnseenVotes(mainBannerIds)
    result.exceptionOrNull()?.let { viewModel.reportError(it) }

    result.onSuccess {
        viewModel.state.update {
                currentState ->
            currentState.copy(voteWinnerDialogState = ShowPopups(it))
    }
    }
}
