/*
 * Dismiss callback for the aggregating dialog: atomically copies the search UI state, keeping the
 * selected filter type and theme id.
 */
package galnenor.ui

import kotlinx.coroutines.flow.update

class AggregatingDialogShownAction(private val viewModel: SearchViewModel) : Function0<Unit> {

    override fun invoke() {
        viewModel.uiState.update { OfficialGalnenorUiState.copy(it, false, false, it.selectedFilterType, it.selectedThemeId, false, 15) }
    }
}
