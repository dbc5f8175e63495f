/*
 * Renders the order history with year and month filter chips above the list of orders. Each chip
 * writes a new _selectedDate directly into viewModel.uiState, and the chips then read
 * state.clampedDate. The orders, errors and loading flag all come from the same state, which the
 * view model's loading fills, not this screen.
 */
package app.orderhistory

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.date.Instant2
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.R
import network.punch.model.NetworkPunchProjectOrder

/**
 * The user's order history (PunchProjectOrderHistoriesNavRoute): the year and month
 * chips of the filter (from October 2024 to this month), the orders of the chosen month (each
 * month's load by ObserveOrderHistoriesContinuation), a tap opening the order.
 */
@Composable
fun PunchProjectOrderHistoriesScreen(viewModel: HistoryViewModel, onOrderClick: (String) -> Unit, modifier: Modifier = Modifier) {
    val state by viewModel.uiStateFlow.collectAsState()
    val selected = state.clampedDate
    Column(modifier.fillMaxSize().padding(16.dp)) {
        Text(stringResource(R.string.order_completed_order_history), style = MaterialTheme.typography.titleLarge)
        LazyRow {
            // A year chip keeps the selected month and swaps only the year: with March 2025
            // selected, tapping 2024 stores Instant2(2024, March); the month chips below keep the
            // year instead.
            items(state.filterProperties.years) { year ->
                FilterChip(year == selected.date.year, { viewModel.uiState.update { it.copy(_selectedDate = Instant2(year, selected.month())) } },
                    label = { Text(year.toString()) }, modifier = Modifier.padding(end = 8.dp))
            }
        }
        LazyRow {
            items(state.filterProperties.months) { month ->
                FilterChip(month == selected.month(), { viewModel.uiState.update { it.copy(_selectedDate = Instant2(selected.date.year, month)) } },
                    label = { Text(stringResource(R.string.punch_month, month.value)) }, modifier = Modifier.padding(end = 8.dp))
            }
        }
        // Only the latest error is shown; a null message falls back to the throwable's toString.
        state.errors.lastOrNull()?.let { Text(it.message ?: it.toString(), color = MaterialTheme.colorScheme.error) }
        // Waits for loading to end, so the empty text does not appear while a month is still
        // loading.
        if (!state.isLoading && state.orders.isEmpty()) Text(stringResource(R.string.punch_no_orders))
        LazyColumn(Modifier.fillMaxSize()) {
            // Entries of any other type are skipped; rows are keyed by id, yet a tap passes
            // orderNo to onOrderClick.
            items(state.orders.filterIsInstance<NetworkPunchProjectOrder>(), key = { it.id }) { order ->
                Row(Modifier.fillMaxWidth().clickable { onOrderClick(order.orderNo) }.padding(vertical = 12.dp)) {
                    Column {
                        Text(order.projectInfo.title, style = MaterialTheme.typography.titleMedium)
                        Text(stringResource(R.string.punch_order_number, order.orderNo))
                        Text(order.createDateTime.toString())
                    }
                }
            }
        }
    }
}
