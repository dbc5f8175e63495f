/*
 * Loads the order records for one date into the history view model's UI state, bracketing the
 * fetch with isLoading set to true and then false so the flag is cleared whichever way the Result
 * ends.
 */
package app.orderhistory

import app.date.Instant2
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import timber.log.Timber

internal class LoadOrderHistoriesContinuation(
    private val viewModel: HistoryViewModel
) : suspend (Instant2) -> Unit {
    override suspend fun invoke(date: Instant2) {
        viewModel.uiState.update { state ->
            state.copy(
                isLoading = true
            )
        }
        val result = viewModel.repository.fetchRecords(date)
        result.onFailure {
            Timber.e(it)

            // A CancellationException carried in the failed result is logged but not added to
            // errors, so a cancelled load does not appear as an error.
            if (it !is CancellationException) {
                viewModel.uiState.update { state ->
                    state.copy(
                        errors = state.errors + it
                    )
                }
            }
        }
        result.onSuccess {
            // On success the order list is replaced wholesale; on failure the previous orders stay
            // in place.
            viewModel.uiState.update { state ->
                state.copy(
                    orders = it
                )
            }
        }
        viewModel.uiState.update { state ->
            state.copy(
                isLoading = false
            )
        }
    }
}
