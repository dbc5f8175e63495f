package kr.landebex.solroro.feature.mypage.qualania.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ads3.QualaNiaRepository
import app.galnenor.model.HistorySortOrder
import app.payment.ui.NetworkErrorState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.qualania.callbacks.MyQualaNiaHistoryUiState
import app.qualania.callbacks.loadFilteredHistory
import app.qualania.callbacks.loadHistory

// The settings are ads3.QualaNiaRepository (fetchQualaNiaSummary, fetchListByType).
class MyQualaNiaHistoryViewModel(
    settings: QualaNiaRepository
) : ViewModel() {

    val settings: QualaNiaRepository = settings

    val _state = MutableStateFlow(
        MyQualaNiaHistoryUiState(0L, 0L, false, HistorySortOrder.Latest, emptyList<Any>(), NetworkErrorState.None)
    )
    val state = _state.asStateFlow()

    /**
     * Starts the independent loads with no ordering between them; either may finish first. The sort
     * type is read once here, so a sort change after this call does not affect the running
     * filtered load.
     */
    fun loadData() {
        viewModelScope.launch { loadHistory() }
        val sortType = state.value.sortOrder
        viewModelScope.launch { loadFilteredHistory(sortType) }
    }

    companion object {
        @JvmStatic
        fun resetState(viewModel: MyQualaNiaHistoryViewModel) {
            // Static so callers pass the instance. It marks the error as shown and leaves the
            // loaded data as it is.
            viewModel._state.update { MyQualaNiaHistoryUiState.copy(it, 0L, 0L, false, null, null, NetworkErrorState.Network, 31) }
        }
    }

}
