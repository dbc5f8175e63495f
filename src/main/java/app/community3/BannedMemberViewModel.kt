/*
 * Holds the screen state in one MutableStateFlow, exposed read-only as uiState; every action
 * changes it by copying. A keyword set through onKeywordChange is de-duplicated and debounced. It
 * then drives both a paged member search and a nickname filter over managers, while the events
 * flow carries the unfiltered pages. Role changes go in order: onMemberClick picks a member,
 * onActionClick picks a role type, and onConfirm sends it, queuing MemberStateChanged on success.
 * Errors and one-shot events pile up in lists that are consumed from their head.
 */
package app.community3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.account.CommunityManagementNavRoute
import repository.CommunityRepository
import timber.log.Timber
import navigation.destination as parseRouteArgs
import app.ui.util2.memberListFlow as searchCommunityPostsFiltered
import network.community.model.MemberFilterType as CommentRef
import app.community2.CommunityMemberItem
import app.community.MemberType
import app.community2.CommunityMemberAction
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The community management's members tab (despite its name): the managers, the members page by page, and their role actions. */
@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
class BannedMemberViewModel(
    savedStateHandle: SavedStateHandle,
    internal val repository: CommunityRepository,
) : ViewModel() {

    /**
     * Read from the navigation route arguments; onConfirm converts it with toLong, so it must hold
     * a decimal integer for role changes to reach the server.
     */
    internal val communityId: String =
        savedStateHandle.parseRouteArgs(CommunityManagementNavRoute::class).communityId

    internal val mutableUiState = MutableStateFlow(
        CommunityMemberUiState(
            communityId = communityId,
            keyword = "",
            isManagersLoading = false,
            managers = emptyList(),
            searchedManagers = emptyList(),
            memberCount = 0L,
            actionBottomSheetState = null,
            actionConfirmDialogState = null,
            isUserStateChanging = false,
            showAssignManagerFailDialog = false,
            serviceAdminIds = emptySet(),
            events = emptyList(),
            errors = emptyList(),
        ),
    )
    val uiState: StateFlow<CommunityMemberUiState> = mutableUiState.asStateFlow()

    /**
     * Pages of members for an empty keyword, cached in viewModelScope so that collectors share one
     * stream and it outlives the UI collecting it.
     */
    val events: Flow<PagingData<CommunityMemberItem>> =
        searchCommunityPostsFiltered(
            repository,
            communityId,
            "",
            CommentRef.Member,
            { reportError(it) },
        ).cachedIn(viewModelScope)

    val searchResults: Flow<PagingData<CommunityMemberItem>>

    init {
        // distinctUntilChanged keeps unrelated state updates, such as new errors or events, from
        // re-emitting the same keyword and restarting the search.
        val keywordFlow = uiState
            .map { it.keyword }
            .distinctUntilChanged()
        // An empty keyword passes at once, any other waits 300 ms before it drives the search.
        val debouncedKeyword = flow { emitAll(keywordFlow) }
            .debounce { if (it.isEmpty()) 0L else 300L }
            .transformLatest { emit(it) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")
        // flatMapLatest drops the previous search when a new keyword arrives, so only the latest
        // keyword's pages reach the UI; "ab" followed by "abc" leaves only the "abc" results.
        searchResults = debouncedKeyword
            .flatMapLatest { keyword ->
                searchCommunityPostsFiltered(
                    repository,
                    communityId,
                    keyword,
                    CommentRef.Member,
                    { reportError(it) },
                )
            }
            .cachedIn(viewModelScope)

        val memberFlow = uiState
            .map { it.managers }
            .distinctUntilChanged()
        // Emits whenever either the debounced keyword or the managers change: the managers whose nickname holds the
        // keyword (none while it is empty).
        combine(debouncedKeyword, memberFlow) { keyword, isSearching -> keyword to isSearching }
            .onEach { (keyword, managers) ->
                mutableUiState.update { it.copy(searchedManagers = if (keyword.isEmpty()) emptyList() else managers.filter { m -> m.nickName.contains(keyword, true) }) }
            }
            .launchIn(viewModelScope)
        // Runs last in init, after searchResults and the manager filter are wired, and starts the
        // loaders in their own coroutines.
        startObserving()
    }

    /**
     * Every throwable is logged, but a CancellationException is not queued, so a coroutine
     * cancelled in the normal way, for example by flatMapLatest, never lands in errors.
     */
    internal fun reportError(throwable: Throwable) {
        Timber.e(throwable)
        if (throwable is CancellationException) {
            return
        }
        mutableUiState.update { it ->
            it.copy(
                errors = it.errors + throwable,
            )
        }
    }

    /** The confirm dialog is closed without acting. */
    fun clearErrors() {
        // Only actionConfirmDialogState is reset; the chosen member in actionBottomSheetState and
        // the errors list stay as they are.
        mutableUiState.update { it ->
            it.copy(
                actionConfirmDialogState = null,
            )
        }
    }

    /**
     * Removes the oldest queued event; on an empty list drop(1) yields an empty list, so an extra
     * call does nothing.
     */
    fun consumeEvent() {
        mutableUiState.update { it ->
            it.copy(
                events = it.events.drop(1),
            )
        }
    }

    /** The handled error leaves the queue (the screen hands errors on one at a time). */
    fun onErrorHandled() = mutableUiState.update { it.copy(errors = it.errors.drop(1)) }

    /**
     * The new keyword reaches keywordFlow in init; an empty one is applied at once and empties
     * searchedManagers.
     */
    fun onKeywordChange(keyword: String) = mutableUiState.update { it.copy(keyword = keyword) }

    /** A member's role actions open (null closes them). */
    fun onMemberClick(member: CommunityMemberItem?) = mutableUiState.update { it.copy(actionBottomSheetState = member) }

    /** An action is chosen: it waits for OK. */
    fun onActionClick(type: MemberType) = mutableUiState.update { it.copy(actionConfirmDialogState = type) }

    /** OK: the action goes to the server (PUT members/{userId}); a success queues MemberStateChanged (the screen toasts and reloads). */
    fun onConfirm() {
        // Both a member and an action must already be chosen; if either is null the call does
        // nothing.
        val member = uiState.value.actionBottomSheetState ?: return
        val type = uiState.value.actionConfirmDialogState ?: return
        // The sheet and dialog close before the request starts, and isUserStateChanging stays true
        // until it ends.
        mutableUiState.update { it.copy(actionBottomSheetState = null, actionConfirmDialogState = null, isUserStateChanging = true) }
        viewModelScope.launch {
            // ACTIONS.getValue turns the role type into the server action, for example Exit into
            // KickOut.
            repository.updateMemberRole(communityId.toLong(), member.memberId, ACTIONS.getValue(type))
                .onSuccess { mutableUiState.update { it.copy(events = it.events + MemberStateChanged(type)) } }
                .onFailure { reportError(it) }
            // Reached after onSuccess or onFailure has run, so the flag is cleared whatever the
            // result.
            mutableUiState.update { it.copy(isUserStateChanging = false) }
        }
    }

    fun startObserving() {
        // Two separate coroutines, so loadState and LoadMembers run concurrently and a slow one
        // does not hold up the other.
        viewModelScope.launch {
            loadState(this@BannedMemberViewModel)
        }
        viewModelScope.launch {
            LoadMembers()
        }
    }

    /** The service's own admins (serviceAdminIds); a failed lookup leaves it empty. */
    private suspend fun LoadMembers() {
        // Ids are converted with toString and gathered into a set, so a repeated admin collapses
        // into one entry.
        repository.getSolroroAdmin().onSuccess { admins -> mutableUiState.update { it.copy(serviceAdminIds = admins.map { a -> a.id.toString() }.toSet()) } }
    }

    private companion object {
        /** The server's action for each role change. */
        val ACTIONS = mapOf(MemberType.Chief to CommunityMemberAction.Appoint, MemberType.Revoke to CommunityMemberAction.Dismiss,
            MemberType.Delegate to CommunityMemberAction.Delegate, MemberType.Exit to CommunityMemberAction.KickOut)
    }
}
