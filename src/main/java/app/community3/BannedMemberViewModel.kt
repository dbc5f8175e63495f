package app.community3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.account.CommunityManagementNavRoute
import app.data.CommunityRepository
import timber.log.Timber
import app.navigation.parseRouteArgs
import app.search.searchCommunityPostsFiltered
import community.CommentRef
import community.CommunityMemberItem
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
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.Duration

@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
class BannedMemberViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: CommunityRepository,
) : ViewModel() {

    /**
     * Read once from the route arguments and fixed for the ViewModel's lifetime.
     */
    private val communityId: String =
        savedStateHandle.parseRouteArgs<CommunityManagementNavRoute>().communityId

    private val mutableUiState = MutableStateFlow(
        CommunityMemberUiState(
            communityId = communityId,
            keyword = "",
            isSearching = false,
            pagingData = emptyList(),
            searchPagingData = emptyList(),
            memberCount = 0L,
            editionAlias = MultiRoleHolder,
            actionConfirmDialogState = Theme,
            isLoading = false,
            editPostData = false,
            solroroAdminIds = emptySet(),
            events = emptyList(),
            errors = emptyList(),
        ),
    )
    val uiState: StateFlow<CommunityMemberUiState> = mutableUiState.asStateFlow()

    /**
     * Unfiltered member list. It is cached in viewModelScope so collectors share one paging source
     * and it outlives recomposition.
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
        // distinctUntilChanged keeps unrelated state updates from restarting the debounce.
        val keywordFlow = uiState
            .map { it.keyword }
            .distinctUntilChanged()
        // The keyword is debounced per search state before it drives the search.
        val debouncedKeyword = flow<Any> { FlowCollectSuspend(keywordFlow) }
            .debounce { SelectorLambda(2)(it) as Duration }
            .transformLatest { state -> emit((state as? Complete)?.keyword ?: "") }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")
        // flatMapLatest cancels the previous search when the keyword changes, so stale pages are
        // never emitted.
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
            .map { it.isSearching }
            .distinctUntilChanged()
        // Emits whenever either the debounced keyword or the searching flag changes, and passes
        // both as a pair.
        combine(debouncedKeyword, memberFlow) { keyword, isSearching -> keyword to isSearching }
            .onEach { ApplySearchStateSuspend(it) }
            .launchIn(viewModelScope)
    }

    private fun reportError(throwable: Throwable) {
        Timber.e(throwable)
        // Cancellations are still logged, but they never reach errors. A superseded search
        // therefore isn't shown as a failure.
        if (throwable is CancellationException) {
            return
        }
        // Errors are appended in order, and duplicates are kept.
        mutableUiState.update { it ->
            it.copy(
                errors = it.errors + throwable,
            )
        }
    }

    fun clearErrors() {
        mutableUiState.update { it ->
            it.copy(
                actionConfirmDialogState = Theme,
            )
        }
    }

    /**
     * drop(1) on an empty list returns an empty list, so an extra call does nothing.
     */
    fun consumeEvent() {
        mutableUiState.update { it ->
            it.copy(
                events = it.events.drop(1),
            )
        }
    }

    /**
     * Each call launches two more coroutines. Under viewModelScope's supervisor job, a failure in
     * one does not cancel the other.
     */
    fun startObserving() {
        viewModelScope.launch {
            StateLoadSuspendLambda()
        }
        viewModelScope.launch {
            LoadMembers()
        }
    }
}
