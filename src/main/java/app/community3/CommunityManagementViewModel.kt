package app.community3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import network.community.model.JoinStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import memberpaging.getMembersPagingFlow
import app.account.CommunityManagementNavRoute
import repository.CommunityRepository
import routing.parseRouteArgs
import timber.log.Timber
import java.util.concurrent.CancellationException

internal class CommunityManagementViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: CommunityRepository,
) : ViewModel() {

    val communityId: String = savedStateHandle.parseRouteArgs<CommunityManagementNavRoute>().communityId
    private val _state = MutableStateFlow(BannedMemberUiState(communityId, "", 0L, emptySet(), emptyList(), emptyList()))
    val uiState = _state.asStateFlow()

    /**
     * Unfiltered waiting members, cached so every collector shares one paging source.
     */
    val members = repository.getMembersPagingFlow(communityId, "", JoinStatus.Waiting) { handleError(it) }
        .cachedIn(viewModelScope)

    val searchedMembers = run {
        // Only keyword edits pass, so error or event updates never restart the search.
        val keywords = uiState.map { it.keyword }.distinctUntilChanged()
        // Searches start once typing pauses 300 ms. Because stateIn drops equal values, "ab"
        // followed by "ab " trims to the same keyword and starts no new search. flatMapLatest
        // cancels the previous keyword's paging flow.
        flow { emitAll(keywords) }
            .debounce { 300L }
            .mapLatest { it.trim() }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")
            .flatMapLatest { keyword ->
                repository.getMembersPagingFlow(communityId, keyword, JoinStatus.Waiting) { handleError(it) }
            }
            .cachedIn(viewModelScope)
    }

    init {
        viewModelScope.launch {  }
    }

    /**
     * Every error is logged, but cancellations are never queued for the UI.
     */
    private fun handleError(e: Throwable) {
        Timber.e(e)
        if (e !is CancellationException) {
            _state.update { it.copy(errors = it.errors + e) }
        }
    }

    /**
     * Events are consumed from the head; on an empty list this leaves it empty.
     */
    fun dropFirstEvent() {
        _state.update { it.copy(events = it.events.drop(1)) }
    }

}
