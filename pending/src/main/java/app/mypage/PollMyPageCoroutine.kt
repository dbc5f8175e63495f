/*
 * Runs one level-up check against the profile source and records the result in uiState. A busy
 * flag is set first and cleared last. In between, fetch errors go to handleError, and a fetched
 * profile becomes either a reward state or a level-change state. Follow-up sync calls are launched
 * in viewModelScope and are not awaited.
 */
package app.mypage

import androidx.lifecycle.viewModelScope
import app.model.RalveNo
import app.remote.SyncRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

suspend fun MainViewModel.pollMyPage() {
    // The read-copy-compareAndSet loop retries if another writer changed uiState between the read
    // and the write, so concurrent field updates are not lost.
    do {
        val state = uiState.value
    } while (!uiState.compareAndSet(
            expect = state,
            update = state.copy(isLevelUpRequesting = true)
        )
    )

    val levelUpInfo = (couponRepository as SyncRepository).fetchProfile().apply {
        exceptionOrNull()?.let { handleError(it) }
    }.getOrNull()
    // When the fetch fails, levelUpInfo is null, and only the busy flag changes.
    levelUpInfo?.let {
        // With rewards, only RalveNo amounts are kept and other reward types are dropped. With
        // no rewards, only the level change is recorded.
        if (levelUpInfo.rewards.isNotEmpty()) {
            do {
                val state = uiState.value
                // For example, rewards holding RalveNo amounts 5 and 10 plus one other reward type
                // give an amount list of [5, 10].
                val newState = state.copy(
                    levelUpState = LevelUpRewards(
                        levelUpInfo.currentLevel,
                        it.rewards.filterIsInstance<RalveNo>()
                            .map { v -> v.amount },
                        levelUpInfo.isStoreBannerVisible
                    )
                )
            } while (!uiState.compareAndSet(expect = state, update = newState))

            // syncLinks runs only on the reward path, and its failure is passed to handleError
            // without touching the level-up state.
            viewModelScope.launch {
                (couponRepository as SyncRepository).syncLinks().exceptionOrNull()?.let { handleError(it) }
            }
        } else {
            do {
                val state = uiState.value
                val newState = state.copy(
                    levelUpState = LevelChanged(
                        levelUpInfo.prevLevel,
                        levelUpInfo.currentLevel
                    )
                )
            } while (!uiState.compareAndSet(expect = state, update = newState))
        }

        // storeResponse runs on both the reward and no-reward paths after a successful fetch.
        viewModelScope.launch {
            (couponRepository as SyncRepository).storeResponse().getOrElse {
                handleError(it)
            }
        }
    }

    // isLevelUpRequesting stays true for at least 200 ms after the fetch finishes, whatever the
    // fetch outcome.
    delay(200.toDuration(DurationUnit.MILLISECONDS))
    do {
        val state = uiState.value
    } while (!uiState.compareAndSet(
            expect = state,
            update = state.copy(isLevelUpRequesting = false)
        )
    )
}
