/*
 * Holds the offerwall UI state. A mutable flow starts with an empty list, an initial value, true
 * and false, and is exposed read-only as uiState. Loading is launched from init, so it runs once
 * per view model instance in viewModelScope.
 */
package kr.landebex.solroro.offerwall

import ads.SolroroAds

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import datasource.RepositoryImpl
import datasource.Settings

import domain.Repository

import initial.InitialValues

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import offerwallstate.LoadOfferwallAction
import offerwallstate.OfferwallUiState

class OfferwallViewModel(
    val solroroAds: SolroroAds,
    repository: RepositoryImpl,
    val settings: Settings,
) : ViewModel() {
    /**
     * The constructor's RepositoryImpl is kept under the Repository interface type.
     */
    val repository: Repository = repository
    val _offerwallState = MutableStateFlow(OfferwallUiState(emptyList(), InitialValues.empty, true, false))
    val uiState: StateFlow<OfferwallUiState> = _offerwallState.asStateFlow()

    init {
        viewModelScope.launch(block = LoadOfferwallAction(this, null))
    }
}
