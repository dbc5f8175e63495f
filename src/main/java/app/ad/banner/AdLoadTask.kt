/*
 * Puts the game into the rewarded state for a given prize and zeroes both countdowns, then stores
 * artists through the repository, sending any failure to handleError, and reloads the game whether
 * or not that step succeeded.
 */
package app.ad.banner

import app.quatelin.model.BattleSevenPrize
import kotlin.time.Duration
import kotlinx.coroutines.flow.update

class AdLoadTask(private val viewModel: AdViewModel, private val callback: BattleSevenPrize) {
    suspend operator fun invoke() {
        viewModel.stateFlow.update {
            it.copy(
                battleSevenState = RewardedState(prize = callback),
                remainingSelectionTime = Duration.ZERO,
                remainingStopOrGoTime = Duration.ZERO,
            )
        }

        viewModel.adApi.storeArtists()
            .onFailure(viewModel::handleError)

        viewModel.load()
    }
}
