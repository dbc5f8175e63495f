package app.cheering

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compose.util.parseRouteArgs
import app.model.End
import app.network.vote.VoteType
import app.pagecache.VoteRepository
import app.repository.FavoriteArtistRepository
import app.vote.model.ListLayout
import app.vote.model.VoteDetail
import app.vote.model.VoteRankingItem
import ids.ZeroIds
import java.util.concurrent.CancellationException
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import source.ContentActivationSource as ActivationSyncSource
import timber.log.Timber
import vote.detail.navigation.VoteDetailNavRoute

/**
 * ViewModel for the vote detail screen. Its id comes from the navigation route, and all screen
 * state lives in one VoteDetailUiState flow.
 */
@OptIn(FlowPreview::class)
class VoteViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: VoteRepository,
    val navigator: ActivationSyncSource,
    val badgeRepo: FavoriteArtistRepository
) : ViewModel() {

    /**
     * Companion members are shared by every instance of this ViewModel, not owned by one screen.
     * The map starts empty.
     */
    companion object {
        private val _initialState = MutableStateFlow(emptyMap<String, Boolean>())
        /** Whether each vote's guide is expanded, by vote id (the screen reads a missing id as expanded). */
        val guideExpandedStates: StateFlow<Map<String, Boolean>> = _initialState.asStateFlow()

        fun setGuideExpanded(voteId: String, isExpanded: Boolean) = _initialState.update { it + (voteId to isExpanded) }
    }

    /**
     * The route's voteId doubles as the candidate id placed in the initial state.
     */
    val candidateId = parseRouteArgs(savedStateHandle, VoteDetailNavRoute::class).voteId

    /**
     * Placeholder state shown until loadVotes fills it. It has an empty article and no errors.
     */
    val uiState = MutableStateFlow(
        VoteDetailUiState(
            candidateId,
            false,
            true,
            VoteDetail(
                "", "", "", "", "",
                ZeroIds.zeroId, End("", "", true), emptyList(),
                emptyList(), null, VoteType.Official, ListLayout
            ),
            emptyList(),
            "",
            false,
            HideCandidate,
            false,
            true,
            false,
            emptyList(),
            emptyList()
        )
    )

    init {
        // distinctUntilChanged keeps repeated equal values from restarting the debounced block.
        val distinctFlow = uiState.map { it.searchKeyword }.distinctUntilChanged()
        // Subscribers see "" until the first debounced value arrives.
        val sharedFlow = distinctFlow.debounce(SEARCH_DEBOUNCE_MILLIS).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")

        // The shown rankings are the vote's, narrowed to the names or groups holding the keyword.
        combine(sharedFlow, uiState.map { it.voteDetail }.distinctUntilChanged()) { keyword, vote ->
            vote.voteRankings.filterIsInstance<VoteRankingItem>()
                .filter { keyword.isBlank() || it.title.contains(keyword, true) || it.subTitle.contains(keyword, true) }
        }.onEach { rankings -> uiState.update { it.copy(voteRankings = rankings) } }.launchIn(viewModelScope)

        // The comments button follows the server's vote-comment switch.
        navigator.galnenorReply.onEach { on -> uiState.update { it.copy(isVoteCommentEnabled = on) } }.launchIn(viewModelScope)
    }

    fun handleError(throwable: Throwable) {
        Timber.e(throwable)
        // Cancellation is still logged but never added to errors, so leaving the screen does not
        // surface an error.
        if (throwable !is CancellationException) {
            var current: VoteDetailUiState
            // This compare-and-set loop retries until the append lands, so an error added
            // concurrently is not overwritten.
            do {
                current = uiState.value
            } while (!uiState.compareAndSet(current, current.copy(errors = current.errors + throwable)))
        }
    }

    fun loadVotes() {
        // Runs in viewModelScope, so loading is cancelled when the ViewModel is cleared.
        viewModelScope.launch { loadVoteDetail() }
    }

    /** The screen's start and pull to refresh. */
    fun refresh() = loadVotes()

    fun onSearchKeywordChange(keyword: String) = uiState.update { it.copy(searchKeyword = keyword) }

    /** A ranking row's tap: its candidate's vote sheet, once its voting info has loaded. */
    fun onVotingClick(item: VoteRankingItem) {
        viewModelScope.launch { loadCheering(item) }
    }

    /** The live certificate button: the user's certificates of this vote open through an event; none shows the empty dialog. */
    fun onLiveCertificateClick() {
        viewModelScope.launch {
            repository.fetchLiveCertificates(candidateId).onFailure { handleError(it) }.onSuccess { certificates ->
                uiState.update {
                    if (certificates.isEmpty()) it.copy(showEmptyLiveCertificateDialog = true)
                    else it.copy(events = it.events + NavigateToLiveCertificate(candidateId))
                }
            }
        }
    }

    /** A share of the vote has started (the screen's ShareResultEffect): the share mission is reported. */
    fun onVoteShared() {
        viewModelScope.launch { shareVote() }
    }

    fun emptyLiveCertificateDialogShown() = uiState.update { it.copy(showEmptyLiveCertificateDialog = false) }

    /** The screen has opened the live certificates for the first event: it leaves the list. */
    fun liveCertificatesNavigated() = uiState.update { it.copy(events = it.events.drop(1)) }

    fun hideCandidateSheet() = uiState.update { it.copy(votingModalBottomSheetState = HideCandidate) }

    /** The screen has shown [error]: it leaves the list, so each error is shown once. */
    fun errorShown(error: Throwable) = uiState.update { it.copy(errors = it.errors - error) }
}

private const val SEARCH_DEBOUNCE_MILLIS = 300L
