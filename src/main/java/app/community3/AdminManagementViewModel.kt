/*
 * Backs a banned-member screen for one community: state holds the keyword, admin ids, queued
 * events and errors, while members and searchResults page the Banned member category. Every
 * failure path appends its Throwable to state.errors, and the screen must remove each one through
 * onErrorHandled and consume events oldest first through dismissFirstEvent. Keyword edits go
 * through onKeywordChange and drive searchResults, and the admin-id set is requested once when the
 * view model is created.
 */
package app.community3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import repository.CommunityRepository
import app.account.CommunityManagementNavRoute
import network.community.model.MemberFilterType as PostCategory
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigation.destination as parseRouteArgs
import app.ui.util2.memberListFlow

@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class AdminManagementViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: CommunityRepository,
) : ViewModel() {
    /**
     * Read once from the navigation route arguments; every repository call and list query uses
     * this id.
     */
    val communityId = savedStateHandle.parseRouteArgs(CommunityManagementNavRoute::class).communityId
    private val mutableState = MutableStateFlow(
        BannedMemberUiState(
            communityId = communityId,
            keyword = "",
            memberCount = 0L,
            solroroAdminIds = emptySet(),
            events = emptyList(),
            errors = emptyList(),
        ),
    )
    val state = mutableState.asStateFlow()

    /**
     * Unfiltered banned list, cached in viewModelScope so repeated collectors share loaded pages
     * instead of querying again.
     */
    val members = memberListFlow(
        repository = repository,
        communityId = communityId,
        keyword = "",
        category = PostCategory.Banned,
        onError = { error -> mutableState.update { it.copy(errors = it.errors + error) } },
    ).cachedIn(viewModelScope)

    // Search keyword changes are debounced and then mapped to a member list for that keyword.
    val searchResults = state.map { it.keyword }
        .distinctUntilChanged()
        .transform { keyword -> emit(keyword) }
        .debounce { keyword -> if (keyword.isEmpty()) 0L else 300L }
        .transformLatest { keyword -> emit(keyword) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")
        .flatMapLatest { keyword ->
            memberListFlow(
                repository = repository,
                communityId = communityId,
                keyword = keyword,
                category = PostCategory.Banned,
                onError = { error -> mutableState.update { it.copy(errors = it.errors + error) } },
            )
        }
        .cachedIn(viewModelScope)

    /**
     * A failed admin lookup is appended to state.errors and the update below is then skipped.
     */
    init {
        // Launched in viewModelScope, so the lookup is cancelled when the view model is cleared.
        viewModelScope.launch {
            // Ids are stored through toString, so membership checks must use the same string form.
            val solroroAdminIds = repository.getSolroroAdmin()
                .getOrElse { error ->
                    mutableState.update { it.copy(errors = it.errors + error) }
                    return@launch
                }
                .map { it.id.toString() }
                .toSet()
            mutableState.update {
                it.copy(solroroAdminIds = solroroAdminIds)
            }
        }
    }

    /**
     * Each call updates state.keyword, which searchResults debounces: typing "a" then "ab" within
     * 300 ms queries only "ab", while clearing to "" queries at once because empty keywords skip
     * the delay.
     */
    fun onKeywordChange(keyword: String) = mutableState.update { it.copy(keyword = keyword) }

    /** Unblocks the member on the server; the screen then reloads the list (the event) or shows the error. */
    fun onUnBanClick(userId: String) {
        viewModelScope.launch {
            // Only a true result queues MemberUnbanned; a false success changes nothing and adds
            // no error.
            repository.unbanUser(communityId, userId)
                .onSuccess { done -> if (done) mutableState.update { it.copy(events = it.events + MemberUnbanned) } }
                .onFailure { error -> mutableState.update { it.copy(errors = it.errors + error) } }
        }
    }

    /**
     * Removes the first error equal to the given one; further equal entries and unknown errors are
     * left in place.
     */
    fun onErrorHandled(error: Throwable) = mutableState.update { it.copy(errors = it.errors - error) }

    /**
     * Drops the oldest queued event; on an empty list nothing changes.
     */
    fun dismissFirstEvent() {
        mutableState.update {
            it.copy(events = it.events.drop(1))
        }
    }
}

/** A member was unblocked: the banned list is reloaded. */
object MemberUnbanned : ScreenEvents
