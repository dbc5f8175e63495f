/*
 * Backs the invited-member list for one community: state carries the search keyword, the invited
 * count, a cancel-in-progress flag, admin ids, queued events and errors. members pages the
 * unfiltered invited list and updates userCount, while searchResults pages it for the debounced
 * keyword. Cancels and user taps append events that the screen consumes oldest first through
 * dismissFirstEvent. Failures other than the admin lookup are appended to errors until
 * onErrorHandled removes them.
 */
package app.community3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.community.MemberType
import repository.CommunityRepository
import app.account.CommunityManagementNavRoute
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigation.destination as parseRouteArgs
import app.ui.util2.invitedMemberListFlow

@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class InvitedMemberViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: CommunityRepository,
) : ViewModel() {
    /**
     * Taken from the navigation route arguments; every list query and cancel call is scoped to it.
     */
    val communityId = savedStateHandle.parseRouteArgs(CommunityManagementNavRoute::class).communityId
    private val mutableState = MutableStateFlow(
        InvitedMemberUiState(
            communityId = communityId,
            keyword = "",
            userCount = 0L,
            isCancelRequesting = false,
            solroroAdminIds = emptySet(),
            events = emptyList(),
            errors = emptyList(),
        ),
    )
    val state = mutableState.asStateFlow()

    /**
     * Only this unfiltered list reports a count, so userCount ignores the search keyword.
     */
    val members = invitedMemberListFlow(
        repository,
        communityId,
        "",
        onError = { error -> mutableState.update { it.copy(errors = it.errors + error) } },
        onCount = { count -> mutableState.update { it.copy(userCount = count) } },
    ).cachedIn(viewModelScope)

    // Search keyword changes are debounced and then mapped to a member list for that keyword.
    val searchResults = state.map { it.keyword }
        .distinctUntilChanged()
        .let { keywords -> flow { emitAll(keywords) } }
        .debounce { keyword -> if (keyword.isEmpty()) 0L else 300L }
        .transformLatest { keyword -> emit(keyword) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")
        .flatMapLatest { keyword ->
            invitedMemberListFlow(
                repository,
                communityId,
                keyword,
                onError = { error -> mutableState.update { it.copy(errors = it.errors + error) } },
            )
        }
        .cachedIn(viewModelScope)

    /**
     * A failed admin lookup ends this coroutine quietly. solroroAdminIds then
     * stays empty, and the error never reaches state.errors.
     */
    init {
        // If the admin lookup fails, showUserInfoDialog lets taps on admins through, since the set
        // stays empty.
        viewModelScope.launch {
            val solroroAdminIds = repository.getSolroroAdmin()
                .getOrElse { return@launch }
                .map { it.id.toString() }
                .toSet()
            mutableState.update {
                it.copy(solroroAdminIds = solroroAdminIds)
            }
        }
    }

    /**
     * Feeds searchResults: empty keywords pass at once and others wait for 300 ms without a
     * change, so typing "k" then "ki" quickly queries only "ki".
     */
    fun onKeywordChange(keyword: String) = mutableState.update { it.copy(keyword = keyword) }

    /** Withdraws the invitation on the server; a success queues MemberStateChanged (the screen toasts and reloads). */
    fun onCancelClick(invitationId: String) {
        // Set before the coroutine starts, so the flag shows on the very next state read.
        mutableState.update { it.copy(isCancelRequesting = true) }
        viewModelScope.launch {
            repository.cancelInvitation(communityId, invitationId)
                .onSuccess { mutableState.update { it.copy(events = it.events + MemberStateChanged(MemberType.Cancel)) } }
                .onFailure { error -> mutableState.update { it.copy(errors = it.errors + error) } }
            // Runs after success and failure alike, resetting the flag that the request set.
            mutableState.update { it.copy(isCancelRequesting = false) }
        }
    }

    /** An invited user's tap: their info opens (ShowUserInfoParams) unless they are one of the service's admins. */
    fun showUserInfoDialog(userId: String) {
        // Until the admin lookup in init finishes, the id set is empty and every tap queues
        // ShowUserInfoParams.
        if (userId !in state.value.solroroAdminIds) mutableState.update { it.copy(events = it.events + ShowUserInfoParams(userId, communityId)) }
    }

    /**
     * Removes only the first equal error from the list.
     */
    fun onErrorHandled(error: Throwable) = mutableState.update { it.copy(errors = it.errors - error) }

    /**
     * Removes the oldest event; with no events the list stays empty.
     */
    fun dismissFirstEvent() {
        mutableState.update {
            it.copy(events = it.events.drop(1))
        }
    }
}
