/*
 * Takes the first pending reward off the ad state. It reads the rewards, clears the list, waits
 * 300 ms, then stores every reward after the first. When none remain, it sets the loading flag
 * instead if the stored view count is 10, 50 or a multiple of 100.
 */
package app.ui2

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.MainAdViewModel
import kotlin.time.Duration.Companion.milliseconds

private suspend fun AdViewCountUpdater(adViewModel: MainAdViewModel) {
    val current = adViewModel.readOnlyAdState.value
    val rewards = current.adsSolroroReward.rewards
    adViewModel.adState.update { state ->
        state.copy(
            adsSolroroReward = state.adsSolroroReward.withRewards(emptyList()),
        )
    }
    delay(300.milliseconds)
    val remaining = rewards.drop(1)
    if (remaining.isEmpty()) {
        val viewCount =
            adViewModel.tracker.repository.localSource.preferences
                .getInt("ADS_VIEW_COUNT", 0)
        // A count of 0 also matches here, since 0 % 100 == 0.
        if (viewCount == 10 || viewCount == 50 || viewCount % 100 == 0) {
            adViewModel.loadingState.value = true
        }
    } else {
        adViewModel.adState.update { state ->
            state.copy(
                adsSolroroReward = state.adsSolroroReward.withRewards(remaining),
            )
        }
    }
}
