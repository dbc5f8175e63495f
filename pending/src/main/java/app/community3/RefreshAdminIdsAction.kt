/*
 * Fetches the admin ids and replaces the set held in the view model's state.
 */
package app.community3

import kotlinx.coroutines.flow.update

class RefreshAdminIdsAction(private val viewModel: InvitedMemberViewModel) {
    suspend operator fun invoke() {
        val solroroAdminIds = viewModel.repository.getSolroroAdminIds()
        viewModel.mutableState.update { state ->
            state.copy(solroroAdminIds = solroroAdminIds)
        }
    }
}
