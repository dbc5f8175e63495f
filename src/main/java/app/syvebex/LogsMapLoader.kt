/*
 * Rebuilds the per-tab log pagers for one month and stores them in the view model's uiState,
 * replacing the whole logsMap on each call.
 */
package app.syvebex

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.model3.RalveNoLogTab
import app.paging.SyveBexPagingSource
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Instant as DateTime

class LogsMapLoader(private val viewModel: RalveNoLogViewModel) : suspend (DateTime) -> Unit {
    override suspend operator fun invoke(yearMonth: DateTime){
        viewModel.uiState.update { currentState ->
            val map = RalveNoLogTab.entries.associateWith { t ->
                Pager(
                    config = PagingConfig(pageSize = 20),
                    pagingSourceFactory = { SyveBexPagingSource(viewModel.syveBexSource, viewModel.timeZone, yearMonth, t) }
                ).flow.cachedIn(viewModel.viewModelScope)
            }
            currentState.copy(logsMap = map)
        }
    }
}
