package app.community3

import app.community.mapping.DataRepository

suspend fun loadState(viewModel: BannedMemberViewModel) {
    val uiState = viewModel.mutableUiState
    var current: Any?
    do {
        current = uiState.value
    } while (!uiState.j(current, (current as CommunityMemberUiState).copy(isLoading = true)))
    val result = (viewModel.repository as DataRepository).getMembers(viewModel.communityId)
    val resultError = result.exceptionOrNull()
    if (resultError != null) {
        BannedMemberViewModel.reportError(viewModel, resultError)
    }
    // On failure, members keeps its old list, but isLoading is still cleared below.
    if (result.isSuccess) {
        val users = result.getOrThrow()
        do {
            current = uiState.value
        } while (!uiState.j(current, (current as CommunityMemberUiState).copy(members = users)))
    }
    do {
        current = uiState.value
    } while (!uiState.j(current, (current as CommunityMemberUiState).copy(isLoading = false)))
}
