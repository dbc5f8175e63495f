/*
 * Tracks popup display state and the header and footer text for a tab screen. The popup state
 * starts as count 0, false and PopupStatus.Initial. showPopup hands the work to ShowPopupBlock,
 * which receives this instance and can therefore update the state. dismissTopPopup only marks the
 * status Dismissed. The header and footer flows collect their repository sources only while
 * subscribed.
 */
package kr.landebex.solroro.galnenor.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import datasource.DataSource
import datasourceimpl.DataSourceImpl

import galnenor.GalnenorPopupState
import galnenor.ShowPopupBlock

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import popup.PopupStatus

import repository.PopupRepository

import repositoryimpl.FandingTabRepository
import repositoryimpl.PopupRepositoryImpl

class GalnenorViewModel(
    popupRepositoryField: PopupRepositoryImpl,
    settings: DataSourceImpl,
    galnenorTabRepository: FandingTabRepository
) : ViewModel() {
    val popupRepositoryField: PopupRepository = popupRepositoryField
    val settings: DataSource = settings

    val mutablePopupState = MutableStateFlow(GalnenorPopupState(0, false, PopupStatus.Initial))
    val popupStateFlow: StateFlow<GalnenorPopupState> = mutablePopupState.asStateFlow()

    /**
     * Starts empty. Collectors receive each new list through activeGalnenorTabFlow.
     */
    val mutableActiveGalnenorTab = MutableStateFlow<List<Any?>>(emptyList())
    val activeGalnenorTabFlow: StateFlow<List<Any?>> = mutableActiveGalnenorTab.asStateFlow()

    /**
     * Reads an empty string until the repository emits. The footer behaves the same way.
     */
    val headerFlow = galnenorTabRepository.header.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")

    val footerFlow = galnenorTabRepository.footer.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")

    fun showPopup(popupId: String, currentPopups: List<*>, insetTopMargin: Boolean) {
        // Each call launches a separate coroutine and does not cancel earlier ones, so overlapping
        // calls run concurrently.
        viewModelScope.launch(block = ShowPopupBlock(this, popupId, insetTopMargin, currentPopups, null))
    }

    fun dismissTopPopup() {
        // Only the status changes. The other two fields keep their values.
        mutablePopupState.update { it.copy(showPopup = PopupStatus.Dismissed) }
    }
}
