/*
 * Holds the order history screen's state and starts loading it as soon as the view model is built.
 * The screen writes filter changes straight into uiState and reads uiStateFlow, while
 * ObserveOrderHistoriesContinuation runs in viewModelScope for the view model's life.
 */
package app.orderhistory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.date.Instant2
import data.OrderHistoryRepository
import java.time.Month
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

class HistoryViewModel(val repository: OrderHistoryRepository) : ViewModel() {
    val uiState: MutableStateFlow<PunchProjectOrderHistoriesUiState>
    val uiStateFlow: StateFlow<PunchProjectOrderHistoriesUiState>

    init {
        val minMonth = Instant2(2024, Month.of(10))
        val now = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
        val defaultMonth = Instant2(now.year, now.month)
        uiState = MutableStateFlow(PunchProjectOrderHistoriesUiState(false, minMonth, defaultMonth, defaultMonth, emptyList(), emptyList()))
        uiStateFlow = uiState.asStateFlow()
        // Launched last, after both flows are assigned, because the continuation receives this
        // view model.
        viewModelScope.launch { ObserveOrderHistoriesContinuation(this@HistoryViewModel)(this) }
    }
}
