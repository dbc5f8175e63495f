/*
 * Fetches meal reward info only when enabled; null means either disabled or a failure already
 * passed to handleError.
 */
package app.billing

import app.model3.MealRewardInfo

internal class FlagObserverCoroutine(
    private val viewModel: MelmeTiaViewModel,
) {

    internal suspend operator fun invoke(enabled: Boolean): MealRewardInfo? = if (!enabled) null else viewModel.mealRewardRepository.fetchMealRewardInfo()
        .onFailure { viewModel.handleError(it) }.getOrNull()
}
