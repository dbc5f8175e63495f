/*
 * Backs a screen of members waiting to join one community, whose id is read from the route
 * arguments. A single MutableStateFlow holds the state and is exposed read-only. Its keyword
 * drives searchedMembers, while members lists every waiting member unfiltered. Errors are
 * collected until consumeError removes them, and events form a queue that the screen reads from
 * the head.
 */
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
    val repository: CommunityRepository,
) : ViewModel() {

    val communityId: String = savedStateHandle.parseRouteArgs<CommunityManagementNavRoute>().communityId
    internal val _state = MutableStateFlow(JoinCommunityUiState(communityId, "", 0L, emptySet(), emptyList(), emptyList()))
    val uiState = _state.asStateFlow()

    /**
     * Waiting members with an empty keyword, where cachedIn keeps the loaded pages for as long as
     * the ViewModel lives.
     */
    val members = repository.getMembersPagingFlow(communityId, "", JoinStatus.Waiting) { handleError(it) }
        .cachedIn(viewModelScope)

    /**
     * Each keyword waits for 300 ms of quiet, is trimmed, and then replaces the previous paging
     * flow through flatMapLatest. Because stateIn skips equal values, typing "ab " after "ab"
     * trims to the same text and starts no new query.
     */
    val searchedMembers = run {
        val keywords = uiState.map { it.keyword }.distinctUntilChanged()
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
        // Creation starts one state load, which is cancelled when the ViewModel is cleared.
        viewModelScope.launch { RefreshJoinCommunityState(this@CommunityManagementViewModel)() }
    }

    /** The search box's text; the search follows it (searchedMembers). */
    fun onKeywordChange(keyword: String) {
        _state.update { it.copy(keyword = keyword) }
    }

    /** Lets the waiting member in (approveRequest). */
    fun onApproveClick(userId: String) {
        viewModelScope.launch { approveRequest(userId) }
    }

    /** Refuses the waiting member (ApplyMemberUpdateSuspend). */
    fun onRejectClick(userId: String) {
        viewModelScope.launch { ApplyMemberUpdateSuspend(this@CommunityManagementViewModel, userId) }
    }

    /** Lets every waiting member in (fetchState). */
    fun onApproveAllClick() {
        viewModelScope.launch { fetchState() }
    }

    /** A waiting member's tap: their info opens (ShowUserInfo2) unless they are one of the service's admins. */
    fun showUserInfoDialog(userId: String) {
        if (userId !in uiState.value.solroroAdminIds) _state.update { it.copy(events = it.events + ShowUserInfo2(userId, communityId)) }
    }

    /** The screen has handled the error. */
    fun consumeError(error: Throwable) {
        // minus removes only the first equal error, and an error that is not in the list leaves
        // the list unchanged.
        _state.update { it.copy(errors = it.errors - error) }
    }

    fun handleError(e: Throwable) {
        Timber.e(e)
        // Every error is logged, but cancellations stay out of the list so that a cancelled load
        // is not shown as a failure.
        if (e !is CancellationException) {
            _state.update { it.copy(errors = it.errors + e) }
        }
    }

    fun dropFirstEvent() {
        // On an empty queue drop(1) yields an empty list, so an extra call does nothing.
        _state.update { it.copy(events = it.events.drop(1)) }
    }

}
