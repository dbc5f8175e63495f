/*
 * Holds the state for a history screen. loadData fills it by launching three independent
 * coroutines in the view model's scope, and each one receives this view model so it can write its
 * results into the state. Nothing orders the three launches, so any of them may finish first.
 */
package kr.landebex.solroro.feature.mypage.qualania.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import data.OpenFandingDataSourceImpl
import domain.OpenFandingDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.FandingSortType
import networkerror.NetworkErrorNone
import networkerror.NetworkErrorShown
import app.qualania.callbacks.LoadFilteredHistoryCoroutine
import app.qualania.callbacks.LoadHistoryCoroutine
import app.qualania.callbacks.LoadHistoryWithSummaryCoroutine
import app.qualania.callbacks.MyQualaNiaHistoryUiState
import repository.SettingsRepository
import repositoryimpl.SettingsRepositoryImpl

class MyQualaNiaHistoryViewModel(
    dataSource: OpenFandingDataSourceImpl,
    settings: SettingsRepositoryImpl
) : ViewModel() {

    val dataSource: OpenFandingDataSource = dataSource
    val settings: SettingsRepository = settings

    val _state = MutableStateFlow(
        MyQualaNiaHistoryUiState(0L, 0L, false, FandingSortType.Latest, emptyList(), NetworkErrorNone)
    )
    val state = _state.asStateFlow()

    fun loadData() {
        viewModelScope.launch(block = LoadHistoryWithSummaryCoroutine(this, null))
        viewModelScope.launch(block = LoadHistoryCoroutine(this, null))
        // The sort type is captured when loadData is called. A sort change made after the call
        // reaches the filtered load only on the next loadData call.
        val sortType = state.value.sortType
        viewModelScope.launch(block = LoadFilteredHistoryCoroutine(this, sortType, null))
    }

    companion object {
        @JvmStatic
        fun resetState(viewModel: MyQualaNiaHistoryViewModel) {
            viewModel._state.update { it.copy(networkErrorState = NetworkErrorShown) }
        }
    }

}
