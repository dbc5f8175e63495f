/*
 * On a refresh, loads the current event banners for the given ids, stores them in items for
 * ExpiredItemsPoller, and publishes them with a Refresh marker.
 */
package app.home

import app.model.EventBanner
import kotlinx.coroutines.flow.update

class SelectionCombiner(
    private val viewModel: HomeViewModel,
) : suspend (Boolean, List<String>) -> Unit {

    override suspend operator fun invoke(
        isRefresh: Boolean,
        items: List<String>,
    ) {
        // Returning here also leaves the event banner refreshing flag unchanged.
        if (!isRefresh || items.isEmpty()) return
        val result = viewModel.trackRepository.getCurrentItems(items)
        result.onFailure { viewModel.reportError(it) }
        if (result.isSuccess) {
            viewModel.items = result.getOrThrow()
            viewModel.composerState.update {
                HomeTabEventSlidesUiState(viewModel.items, Refresh.INSTANCE)
            }
        }
        // The event banner refresh is finished, whatever its outcome
        viewModel.inquiryState.update { HomeTabUiState(false, (it as HomeTabUiState).isLiveGalnenorRefreshing) }
    }
}
