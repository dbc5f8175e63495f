/*
 * Immutable screen state in which only initialTab must be supplied; logsMap stays empty until
 * per-tab flows are set.
 */
package app.syvebex

import app.model.RalveNoAmount
import app.model3.RalveNoLogTab
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant as DateTime

data class RalveNoLogUiState(
    val userRalveNoAmounts: List<RalveNoAmount> = RalveNoAmount.defaultAmounts,
    val initialTab: RalveNoLogTab,
    val currentYearMonthDateTime: DateTime = Clock.System.now(),
    val logsMap: Map<RalveNoLogTab, Flow<PagingData<*>>> = emptyMap(),
    val enabledExchange: Boolean = false,
    val showDatePickerDialog: Boolean = false,
)
