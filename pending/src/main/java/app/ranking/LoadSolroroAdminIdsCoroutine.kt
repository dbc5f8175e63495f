/*
 * Loads admin ids from the tracker, cast to DataRepository, and stores them in the UI state's
 * solroroAdminIds.
 */
package app.ranking

import app.community.mapping.DataRepository
import kotlinx.coroutines.flow.update

private suspend fun LoadAdminIdsCoroutine(viewModel: RankingViewModel) {
    val repository = viewModel.tracker
    val mapping = (repository as DataRepository).getAdminIds()
    viewModel.uiStateFlow.update { it.copy(solroroAdminIds = mapping) }
}
