/*
 * Turns a filter state into a paged history stream. Each distinct filter starts a repository query
 * that replaces the one before it. The error field is left out of the comparison, so a change to
 * the error alone never reloads the pages.
 */
package kr.landebex.solroro.feature.mypage.qualania.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import model.FandingHistoryCategory
import networkerror.NetworkErrorNone
import networkerror.NetworkErrorShown
import app.qualania.callbacks.GalnenorHistoryUiState
import ads3.GalnenorRepository
import repositoryimpl.FandingRepositoryImpl

/**
 * Exposes a paged galnenor history that reloads only when the filter fields of the state change.
 */
class GalnenorHistoryViewModel(
    repository: FandingRepositoryImpl
) : ViewModel() {

    val repository: GalnenorRepository = repository

    /**
     * Starts with zero values, the All category and no error. This value, with its error cleared,
     * is the query passed to the repository.
     */
    val _state = MutableStateFlow(
        GalnenorHistoryUiState(0L, 0L, 0L, FandingHistoryCategory.All, NetworkErrorNone)
    )
    val state = _state.asStateFlow()

    @OptIn(ExperimentalCoroutinesApi::class)
    val galnenorHistory = state
        // Ignore error-state changes so that only filter changes reload the list
        .map { it.copy(networkErrorState = NetworkErrorNone) }
        .distinctUntilChanged()
        .flatMapLatest { filter -> this.repository.getGalnenorHistory(filter) }
        .cachedIn(viewModelScope)

    /**
     * Only the error field changes, so the mapped filter stays equal and no new query starts.
     */
    fun resetState() {
        _state.update { it.copy(networkErrorState = NetworkErrorShown) }
    }

}
