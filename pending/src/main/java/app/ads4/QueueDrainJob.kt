/*
 * Empties the reward queue in _uiState, waits 300 ms, then restores it minus its first item. When
 * nothing remains it may set requestAppRating instead.
 */
package app.ads4

import app.user.SwitchingFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun AdViewModel.QueueDrainJob() {
    // The snapshot is taken before clearing, so with [a, b, c] the queue ends as [b, c].
    val adRewards = _uiState.value.adRewardInfo.adRewards
    while (true) {
        val current = _uiState.value
        val newQueue = current.adRewardInfo.withAdRewards(emptyList())
        if (_uiState.compareAndSet(current, current.copy(adRewardInfo = newQueue))) break
    }
    delay(300.milliseconds)

    val nextQueue = adRewards.drop(1)
    if(nextQueue.isEmpty()) {
        val userAdPassPlayCount = SwitchingFlow(
            offerwallManager.rewardConfig.localStore.dataStore.data, 0
        ).first()
        // Matches counts 10, 50 and every multiple of 100, including 0 since 0 % 100 == 0.
        if(
            userAdPassPlayCount == 10 ||
            userAdPassPlayCount == 50 ||
            userAdPassPlayCount % 100 == 0
        ) {
            while (true) {
                val current = _uiState.value
                if (_uiState.compareAndSet(current, current.copy(requestAppRating = true)))
                    break
            }
        }
        // Returns with the queue still empty.
        return
    }

    while (true) {
        val current = _uiState.value
        val newQueue = current.adRewardInfo.withAdRewards(nextQueue)
        if (_uiState.compareAndSet(current, current.copy(adRewardInfo = newQueue))) break
    }
}
