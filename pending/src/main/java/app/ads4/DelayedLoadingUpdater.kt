/*
 * Expires entries for the given duration and acts only if that succeeds. It starts LoadingFinisher
 * once while isDelayed is unset, then either appends NetworkCommunityReply to events or sets
 * isAdLoading.
 */
package app.ads4

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun AdController2.DelayedLoadingUpdater(seconds: Float) {
    // toLong truncates the fraction, so 2.9 seconds becomes 2.
    val result = dataSource.expireEntries(
        totalExpireDuration = seconds.toLong()
    )
    result.fold(
        onSuccess = {

        },
        onFailure = { throwable ->
            reportError(throwable)
        }
    )
    if (result.isSuccess) {
        if (!isDelayed) {
            isDelayed = true
            // LoadingFinisher clears isDelayed when done, which lets a later call launch it again.
            viewModelScope.launch(dispatcher) {
                LoadingFinisher()
            }
        }
        if (seconds == 5.0f) {
            while (true) {
                val current = _uiState.value
                val newEvents = current.events + NetworkCommunityReply
                if (_uiState.compareAndSet(current, current.copy(events = newEvents))) break
            }
        } else {
            while (true) {
                val current = _uiState.value
                if (_uiState.compareAndSet(current, current.copy(isAdLoading = true))) break
            }
        }
    }
}
