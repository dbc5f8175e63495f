/*
 * Fetches the tracking rows for one tracking number while isDetailLoading is set and adds them
 * ahead of the current rows. A non-empty result also syncs links through accountSource, an empty
 * one sets isTrackingEmpty, and either starts SyncTrackingContinuation. EventStateB failures reset
 * state and others go to handleError; a detail reload then starts whatever the outcome.
 */
package app.content

import androidx.lifecycle.viewModelScope
import app.error2.EventStateB
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Loads tracking rows for a tracking number and puts them in front of the current rows. */
class LoadTrackingContinuation(
    private val viewModel: TrackingViewModel,
    private val trackingNumber: String,
) {
    suspend operator fun invoke() {
        val repository = viewModel.repository
        val trackingSyncRepository = viewModel.accountSource
        viewModel.state.update { it.copy(isDetailLoading = true) }
        repository.fetchList(viewModel.orderId, trackingNumber)
            .onFailure { error ->
                when (error) {
                    is EventStateB -> viewModel.resetState()
                    else -> TrackingViewModel.handleError(viewModel, error)
                }
            }
            .onSuccess { items ->
                if (items.isNotEmpty()) {
                    // New rows go first: items [a, b] over rows [c] give [a, b, c], and nothing is
                    // de-duplicated.
                    viewModel.state.update { current ->
                        current.copy(trackingRows = items + current.trackingRows)
                    }
                    trackingSyncRepository.syncLinks()
                        .onFailure { error -> TrackingViewModel.handleError(viewModel, error) }
                } else {
                    viewModel.state.update { it.copy(isTrackingEmpty = true) }
                }
                viewModel.viewModelScope.launch {
                    SyncTrackingContinuation(viewModel).invoke()
                }
            }
        viewModel.startLoading()
        viewModel.state.update { it.copy(isDetailLoading = false) }
    }
}
