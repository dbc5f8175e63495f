package app.syvebex

import app.dispatch.TypedFlow
import androidx.lifecycle.viewModelScope
import app.model3.RalveNoLogTab
import app.paging2.FreeDeliveryInfo
import app.paging2.ViewportConfig
import app.paging2.cachedIn
import kotlinx.coroutines.flow.update
import app.remote.LambdaTask
import zo.DateTime

/**
 * Runs once per distinct month and replaces the whole logsMap, so every tab gets a new paging flow
 * for that month.
 */
class LogsMapLoader(private val viewModel: RalveNoLogViewModel) : suspend (DateTime) -> Unit {
    override suspend operator fun invoke(yearMonth: DateTime){
        // Pages hold 20 items, and cachedIn keeps each flow shared across collectors within
        // viewModelScope.
        viewModel.uiState.update { currentState ->
            val map = RalveNoLogTab.entries.associateWith { t ->
                TypedFlow(
                    FreeDeliveryInfo(
                        pagingSourceFactory = LambdaTask(
                            requestUseCase = viewModel.syveBexSource,
                            yearMonth = yearMonth,
                            tab = t
                        ),
                        config = ViewportConfig(pageSize = 20)
                    ).flow,
                    t,
                    10
                ).cachedIn(viewModel.viewModelScope)
            }
            currentState.copy(logsMap = map)
        }
    }
}
