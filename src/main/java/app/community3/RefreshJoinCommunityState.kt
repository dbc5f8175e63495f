package app.community3

import kotlinx.coroutines.flow.update

class RefreshJoinCommunityState(
    private val viewModel: CommunityManagementViewModel
) {
    suspend operator fun invoke() {
        val solroroAdminIds = viewModel.repository.getSolroroAdminIds()
        // Replaces only the admin id set, and every other state field is unchanged.
        viewModel.state.update { state -> state.copy(solroroAdminIds = solroroAdminIds) }
    }
}
