package app.billing

import app.model3.MealRewardInfo
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class SaveInfoCoroutine(
    private val viewModel: MelmeTiaViewModel,
    private val info: MealRewardInfo,
) {

    internal suspend operator fun invoke() {
        // The loading flag covers the whole call and is cleared whether or not the take succeeds.
        viewModel.uiState.update { it.copy(isMealRewardRequesting = true) }
        val result = viewModel.mealRewardRepository.takeMealReward()
            .onFailure { viewModel.handleError(it) }.getOrNull()
        // The answer itself is never read; only a success triggers the badge, the animation
        // and the reloads.
        if (result != null) {
            viewModel.uiState.update {
                it.copy(
                    mealRewardState = Badge,
                    mealRewardDialogState = ShowInfoEvent(info),
                )
            }
            // The user's status and currencies are read again, then refresh() reloads the offerwall
            // with the reward sections.
            viewModel.viewModelScope.launch { ReloadAllCoroutine(viewModel)(); ReloadCoroutine(viewModel)(); viewModel.refresh() }
        }
        viewModel.uiState.update { it.copy(isMealRewardRequesting = false) }
    }
}
