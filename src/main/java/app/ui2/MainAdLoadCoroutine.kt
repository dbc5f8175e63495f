/*
 * Loads rewards for adInterval, copying a success into _adState and resetting the ad state on
 * failure.
 */
package app.ui2

import app.model.AdFormat
import kotlinx.coroutines.flow.update
import app.model2.AdsSolroroReward
import kr.landebex.solroro.MainAdViewModel

internal suspend fun MainAdViewModel.runMainAdLoad(adInterval: AdFormat): Result<AdsSolroroReward> {
    val reward = preferences.loadSection(adInterval)
    reward
        .onSuccess { rewards -> _adState.update { it.copy(adsSolroroReward = rewards) } }
        .onFailure {
            resetAdState()
        }
    // Runs whether the load succeeded or not, and the load's Result is then returned unchanged.
    repository.storeArtists()
    return reward
}
