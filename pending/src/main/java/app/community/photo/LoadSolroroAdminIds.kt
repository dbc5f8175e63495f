/*
 * Fetches the admin id set from the navigator and stores it in the screen state.
 */
package app.community.photo

import kotlinx.coroutines.flow.update

suspend fun LoadSolroroAdminIds(
    viewModel: CommunityTalraRelDetailViewModel
) {
    val solroroAdminIds = viewModel.navigator.fetchSolroroAdminIds()
    viewModel.uiStateFlow.update { it.copy(solroroAdminIds = solroroAdminIds) }
}
