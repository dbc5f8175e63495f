package app.invite

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import androidx.paging.cachedIn
import app.searchartist.MappedFlow
import app.data2.CommunityInviteRoute
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import repository.CommunityRepository
import timing.DebounceTimeout
import transforms.QueryTransform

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
            query = "",
            selectedUserIds = emptySet(),
            submitting = false,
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
    private val stateCollector = QuitCommunityStateCollector(MappedFlow(uiState, 12).distinctUntilChanged())

    // Paged results for the latest query; an empty query yields empty paging data.
    val members = flow { stateCollector.collect(this) }
        .debounce(DebounceTimeout(25))
        .transformLatest(QueryTransform(3, null, 21))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")
        .transformLatest { query -> loader(this, query) }
        .cachedIn(viewModelScope)

    fun submit() {
        // Runs in viewModelScope, so an unfinished submit is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch { submitter.submit() }
    }
}
