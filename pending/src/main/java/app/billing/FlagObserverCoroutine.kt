package app.billing

import app.model3.MealRewardInfo
import app.remote.CatalogRemoteSource

class FlagObserverCoroutine(
    private val viewModel: MelmeTiaViewModel,
) {

    /**
     * Returns null when disabled or when the fetch fails; failures go to handleError.
     */
    internal suspend operator fun invoke(enabled: Boolean): MealRewardInfo? = if (!enabled) null else (viewModel.infoRepository as CatalogRemoteSource).fetchPreferredItem()
        .onFailure { viewModel.handleError(it) }.getOrNull()
}
