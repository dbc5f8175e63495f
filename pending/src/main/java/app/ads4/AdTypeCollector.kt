/*
 * Prepares rewards through offerwallManager and, on success, loads reward payloads and passes each
 * emitted item to EventCollector. On failure it turns known errors into a dialog state on _uiState
 * and reports the rest. The collect call suspends until the load flow completes.
 */
package app.ads4

import app.error.AdServiceError
import app.error2.LimitExceeded
import app.model.Payload
import kotlinx.coroutines.flow.onCompletion

internal suspend fun AdViewModel.AdTypeCollector() {
    offerwallManager.prepareRewards().fold(
        onSuccess = {
            (if(isDelayed) {
                offerwallManager.loadRewards(Payload.Rewarded, Payload.Interstitial, Payload.Replaced)
            } else {
                offerwallManager.loadRewards(Payload.Rewarded, Payload.Interstitial)
            }).onCompletion { }.collect(this::EventCollector)
        },
        onFailure = { throwable ->
            if (throwable is LimitExceeded) {
                // Retries until compareAndSet wins, so a concurrent write to _uiState between the
                // read and the swap is not overwritten.
                while (true) {
                    val current = _uiState.value
                    if (
                        _uiState.compareAndSet(
                            current,
                            current.copy(adErrorDialogState = AdLimitDialog(throwable.detail))
                        )
                    ) {
                        break
                    }
                }
            } else if (throwable is AdServiceError) {
                while (true) {
                    val current = _uiState.value
                    if (
                        _uiState.compareAndSet(
                            current,
                            current.copy(
                                adErrorDialogState = AdErrorDialog(throwable.title, throwable.detail, throwable.code)
                            )
                        )
                    ) {
                        break
                    }
                }
            } else {
                reportError(throwable)
            }
        }
    )
}
