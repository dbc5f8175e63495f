/*
 * Maps the UI state flow to its clamped date, drops repeated values, and hands each new date to
 * LoadOrderHistoriesContinuation.
 */
package app.orderhistory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

// Reloads the order histories whenever the selected date changes.
internal class ObserveOrderHistoriesContinuation(
    private val viewModel: HistoryViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Because the date is clamped first, picking a date beyond maxDate when maxDate is already
        // selected triggers no reload. collectLatest cancels a load that is still running when a
        // newer distinct date arrives.
        viewModel.uiStateFlow
            .map { it.clampedDate }
            .distinctUntilChanged()
            .collectLatest(LoadOrderHistoriesContinuation(viewModel))
    }
}
