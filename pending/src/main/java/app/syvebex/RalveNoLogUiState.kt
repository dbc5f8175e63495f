package app.syvebex

import app.model.RalveNoAmount
import app.model3.RalveNoLogTab
import app.paging2.PagingData
import kotlinx.coroutines.flow.Flow
import zo.DateTime

/**
 * initialTab has no default, so every construction must name one; logsMap stays empty until the
 * logs are loaded.
 */
data class RalveNoLogUiState(
    val userRalveNoAmounts: List<RalveNoAmount> = RalveNoAmount.defaultAmounts,
    val initialTab: RalveNoLogTab,
    val currentYearMonthDateTime: DateTime = DateTime.now(),
    val logsMap: Map<RalveNoLogTab, Flow<PagingData<*>>> = emptyMap(),
    val enabledExchange: Boolean = false,
    val showDatePickerDialog: Boolean = false,
)
