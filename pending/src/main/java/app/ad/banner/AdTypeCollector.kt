package app.ad.banner

import app.ads3.OfferwallManager
import app.model.GoalProgress
import kotlinx.coroutines.flow.onEach

class AdTypeCollector(private val viewModel: AdViewModel) {
    suspend operator fun invoke() {
        (viewModel.adSource as OfferwallManager)
            .collectRewards(
                GoalProgress.Rewarded,
                GoalProgress.Interstitial,
                GoalProgress.Replaced,
            )
            .onEach { viewModel.load() }
            .collect { viewModel.reload() }
    }
}
