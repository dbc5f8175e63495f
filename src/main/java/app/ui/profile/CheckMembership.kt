package app.ui.profile

import kotlinx.coroutines.flow.update

class CheckMembership(
    private val viewModel: CommunityInfoViewModel,
) {

    /**
     * Sets ShowUserInfo only when managerId is missing from the service admins' ids. Otherwise event is
     * left as it was.
     */
    suspend fun check() {
        val managerId = viewModel.state.value.managerId
        // The service's admins (communities/managers): their info is not opened.
        if (viewModel.repository.getSolroroAdmin().getOrDefault(emptyList()).map { it.id.toString() }
                .contains(managerId).not()
        ) {
            viewModel.uiState.update { it.copy(event = ShowUserInfo(managerId, viewModel.communityId)) }
        }
    }
}
