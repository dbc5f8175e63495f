/*
 * Loads reward rates into uiState.adRewardInfo, emitting any failure as an error, then syncs
 * session links whatever the outcome.
 */
package app.ads4

import app.model.RewardRequest
import kotlinx.coroutines.flow.update

suspend fun AdViewModel.loadRewardInfo(rewardRequest: RewardRequest) {
    appConfig.loadRates(rewardRequest).onFailure(::emitError).onSuccess { reward ->
        uiState.update { it.copy(adRewardInfo = reward) }
    }
    session.syncLinks()
}
