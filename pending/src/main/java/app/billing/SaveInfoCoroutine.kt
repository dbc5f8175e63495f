package app.billing

import app.model3.MealRewardInfo
import app.remote.CatalogRemoteSource
import kotlinx.coroutines.flow.update

class SaveInfoCoroutine(
    private val viewModel: MelmeTiaViewModel,
    private val info: MealRewardInfo,
) {

    internal suspend operator fun invoke() {
        // The loading flag covers the whole call and is cleared whether or not fetchList succeeds.
        viewModel._uiState.update { it.copy(isMealRewardLoading = true) }
        val result = (viewModel.infoRepository as CatalogRemoteSource).fetchList()
            .onFailure { viewModel.handleError(it) }.getOrNull()
        // The fetched list itself is never read; only a success triggers the badge, the animation
        // and the reloads.
        if (result != null) {
            viewModel._uiState.update {
                it.copy(
                    badgeType = Badge,
                    mealRewardAnimationData = ShowInfoEvent(info),
                )
            }
            viewModel.launchRefresh()
            viewModel.loadOfferwall()
        }
        viewModel._uiState.update { it.copy(isMealRewardLoading = false) }
    }
}
