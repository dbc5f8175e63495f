/*
 * Loads the app config snapshot while isAdPassLoading is set and turns the result into dialog
 * state on _uiState. Success starts queueAdRewardInfo in its own coroutine and shows an AdPassShow
 * dialog built from the snapshot. LimitExceeded shows the already-participated dialog,
 * RateLimitWait stores the session response and starts AdTypeCollector, and other errors are
 * reported.
 */
package app.ads4

import androidx.lifecycle.viewModelScope
import app.adpass.AdPassAlreadyParticipated
import ads.reward.AdPassShow
import app.error2.LimitExceeded
import app.error2.RateLimitWait
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun AdViewModel.ScreenStateUpdater() {
    _uiState.update { it.copy(isAdPassLoading = true) }
    appConfig.loadSnapshot().fold(
        onSuccess = { rewardInfo ->
            viewModelScope.launch {
                queueAdRewardInfo()
            }
            while (true) {
                val current = _uiState.value
                val newUiState = current.copy(
                    adPassRewardDialogState = AdPassShow(
                        adRewards = rewardInfo.adRewards,
                        totalAdStepSize = rewardInfo.totalAdStepSize,
                        droppedAdStepSize = rewardInfo.droppedAdStepSize,
                        adPassApplyDateTime = rewardInfo.endDateTime,
                        adPassBonusType = rewardInfo.adPassBonusType,
                        bonusUsers = rewardInfo.bonusUsers,
                        customUserIconUrl = session.loadingFlow.first()?.nickname.orEmpty()
                    )
                )
                if (_uiState.compareAndSet(current, newUiState)) break
            }
        },
        onFailure = { throwable ->
            if (throwable is LimitExceeded) {
                while (true) {
                    val current = _uiState.value
                    if (
                        _uiState.compareAndSet(
                            current,
                            current.copy(
                                adPassAlreadyParticipatedDialogState = AdPassAlreadyParticipated(throwable.endDateTime)
                            )
                        )
                    ) {
                        break
                    }
                }
            } else if(throwable is RateLimitWait) {
                session.storeResponse()
                viewModelScope.launch {
                    AdTypeCollector()
                }
            } else {
                reportError(throwable)
            }
        }
    )
    // Cleared on every path, but the launched coroutines may still be running at this point.
    _uiState.update { it.copy(isAdPassLoading = false) }
}
