/*
 * Loads the admin list, using an empty list on failure. It maps each id to a string set and stores
 * that set in state.
 */
package app.community3

import kotlinx.coroutines.flow.update

internal class RefreshJoinCommunityState(
    private val viewModel: CommunityManagementViewModel
) {
    suspend operator fun invoke() {
        val solroroAdminIds = viewModel.repository.getSolroroAdmin().getOrDefault(emptyList()).map { it.id.toString() }.toSet()
        viewModel._state.update { state -> state.copy(solroroAdminIds = solroroAdminIds) }
    }
}
