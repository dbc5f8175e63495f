package app.ad.banner

import app.quatelin.model.BattleSevenPrize
import kotlin.time.Duration
import kotlinx.coroutines.flow.update

class AdLoadTask(private val viewModel: AdViewModel, private val callback: BattleSevenPrize) {
    suspend operator fun invoke() {
        // Clear both timers before the network call so no stale countdown shows meanwhile.
        viewModel.stateFlow.update {
            it.copy(
                badgeState = RewardedState(roundResult = callback),
                remainingTime = Duration.ZERO,
                stopOrGoRemainingTime = Duration.ZERO,
            )
        }

        // A failed sync is only logged and recorded; load still runs afterwards.
        viewModel.adApi.syncLinks()
            .onFailure(viewModel::handleError)

        viewModel.load()
    }
}
