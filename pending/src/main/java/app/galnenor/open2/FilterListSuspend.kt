/*
 * Loads page 1 of the list for one theme under a filter, or for every item when themeId is "all".
 * It then publishes the result to the main view model's ui state, and on failure it only hides
 * loading.
 */
package app.galnenor.open2

import app.model.FilterType
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.galnenor.open.QualaNiaMainViewModel

class FilterListSuspend(
    val viewModel: QualaNiaMainViewModel,
    val themeId: String,
    val filterType: FilterType
) {
    suspend fun run() {
        val result = viewModel.repository.fetchListByFilter(if (themeId.equals("all")) {
            viewModel.communityRepository.getAllItems()
        } else {
            listOf(themeId)
        }, filterType, 1, "")
        if (result.isFailure) viewModel.hideLoading()
        if (result.isSuccess) {
            val list = result.getOrThrow()
            viewModel.uiState.update {
                // A non-All filter with no hits shows EmptyFilterState and keeps the previously
                // selected filter and theme. An empty All list still counts as loaded.
                if (filterType != FilterType.All && list.isEmpty()) {
                    it.copy(contentState = EmptyFilterState(filterType))
                } else {
                    it.copy(selectedFilterType = filterType, selectedThemeId = themeId, contentState = FilterListState.loaded)
                }
            }
        }
    }
}
