package app.invite

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import androidx.paging.cachedIn
import app.data2.CommunityInviteRoute
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.community.mapping.CommunityRepository
import kr.landebex.solroro.R
import toast.showFormattedToast

/**
 * The invite form's view model (the other version's screen, app.compose.screens.InviteScreen, names it InviteUserViewModel):
 * a nickname search of the users not in the community, the picked users and their invitation. Its repository is
 * app.community.mapping.CommunityRepository.
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class, kotlinx.coroutines.FlowPreview::class)
internal class QuitCommunityViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: CommunityRepository,
) : ViewModel() {

    /**
     * Read once from the navigation route, so communityId stays fixed for this ViewModel.
     */
    val communityId = savedStateHandle.toRoute<CommunityInviteRoute>().communityId
    /**
     * Starts with an empty query and no selection, so members first shows empty paging data.
     */
    internal val state = MutableStateFlow(
        InviteUserUiState(
            communityId = communityId,
            keyword = "",
            selectedUserIds = emptySet(),
            isInviteRequesting = false,
            events = emptyList(),
            errors = emptyList(),
        )
    )

    val uiState = state.asStateFlow()

    private val loader = QuitCommunityLoader(this)
    private val submitter = QuitCommunitySubmitter(this)
    /**
     * Must stay below uiState, which is read here during construction and would otherwise still be
     * null.
     */
    private val stateCollector = QuitCommunityStateCollector(uiState.map { it.keyword }.distinctUntilChanged())

    // Paged results for the latest query; an empty query yields empty paging data.
    val members = flow { stateCollector.collect(this) }
        .debounce { keyword -> if (keyword.isEmpty()) 0L else 300L }
        .transformLatest { keyword -> emit(keyword) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")
        .transformLatest { query -> loader(this, query) }
        .cachedIn(viewModelScope)

    fun onInviteClick() {
        // Runs in viewModelScope, so an unfinished submit is cancelled when the ViewModel is
        // cleared. No second request while one runs.
        if (!state.value.isInviteRequesting) viewModelScope.launch { submitter.submit() }
    }

    /** A new keyword drops the users picked from the earlier results. */
    fun onKeywordChange(keyword: String) = state.update { it.copy(keyword = keyword, selectedUserIds = emptySet()) }

    /** Picks the user, or takes them out of the picked. */
    fun onUserClick(userId: String, selected: Boolean) =
        state.update { it.copy(selectedUserIds = if (selected) it.selectedUserIds + userId else it.selectedUserIds - userId) }

    fun onUnSelectAllClick() = state.update { it.copy(selectedUserIds = emptySet()) }

    /** The first event: the invitation's toast; then it is dropped. */
    fun consumeEvents(context: Context, events: List<InviteUserEvent>) {
        if (events.first() is InviteUserEvent.InviteSuccess) showFormattedToast(context, R.string.community_invite_complete)
        state.update { it.copy(events = it.events.drop(1)) }
    }

    /** The first error, handled, is dropped. */
    fun consumeError(error: Throwable) = state.update { it.copy(errors = it.errors.drop(1)) }
}
