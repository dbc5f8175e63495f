/*
 * Fetches admin ids through the view model's repository and stores them in its shared state as
 * solroroAdminIds.
 */
package app.community

import kotlinx.coroutines.flow.update

class CommunityAdminIdsLoader(val viewModel: PostDetailViewModel) {
    suspend fun run() {
        val adminIds = viewModel.repository.fetchAdminIds()
        viewModel.mutableState.update { it.copy(solroroAdminIds = adminIds) }
    }
}
