/*
 * Loads the managers list from the view model's repository for its communityId and records the
 * loading flag and the result in mutableUiState.
 */
package app.community3

import network.community.model.MemberFilterType
import kotlinx.coroutines.flow.update

/** The managers' list (the manager and the sub-managers, filter Manager): isManagersLoading while it loads. */
suspend fun loadState(viewModel: BannedMemberViewModel) {
    val uiState = viewModel.mutableUiState
    uiState.update { it.copy(isManagersLoading = true) }
    val result = viewModel.repository.fetchMembers(viewModel.communityId, "", MemberFilterType.Manager, "")
    val resultError = result.exceptionOrNull()
    // On a failed Result the error is reported and managers keeps its previous value.
    if (resultError != null) {
        viewModel.reportError(resultError)
    }
    if (result.isSuccess) {
        val users = result.getOrThrow()
        uiState.update { it.copy(managers = users) }
    }
    // Reached after both a successful and a failed Result, but not if fetchMembers itself throws,
    // in which case isManagersLoading stays true.
    uiState.update { it.copy(isManagersLoading = false) }
}
