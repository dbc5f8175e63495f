/*
 * Holds one vote group's screen state in a MutableStateFlow and fills it through the vote.ui
 * loaders loadVoteGroup and loadTabs. Loading starts in init, with the group first and then the
 * selected tab's votes. Later tab changes and refreshes reload only the tab.
 */
package votegroup

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.pagecache.VoteRepository
import app.ui.event.VoteGroupNavRoute
import app.vote.model.VoteGroupTab
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import vote.ui.VoteGroupUiState
import vote.ui.loadTabs
import vote.ui.loadVoteGroup

/**
 * An award's vote group (VoteGroupNavRoute), with its callers (VoteGroupScreen and the loaders
 * vote/ui loadVoteGroup, loadTabs): the award's tabs load first, then the first tab's votes.
 */
class VoteGroupViewModel(savedStateHandle: SavedStateHandle, val repository: VoteRepository) : ViewModel() {
    /**
     * The group id comes from the navigation route saved in the handle.
     */
    val pollId: String = savedStateHandle.toRoute<VoteGroupNavRoute>().voteGroupId
    val uiState = MutableStateFlow(VoteGroupUiState(true, false, "", "", "", false, emptyList(), null, emptyList(), false, emptyList()))

    init {
        viewModelScope.launch {
            loadVoteGroup()
            // This line runs after loadVoteGroup returns, in the same coroutine. If no tab is
            // selected by then, no tab load starts.
            uiState.value.selectedTab?.let { loadTabs(it) }
        }
    }

    fun reportError(error: Throwable) {
        Timber.e(error)
        uiState.update { it.copy(errors = it.errors + error) }
    }

    /**
     * minus drops only the first equal error, so an error reported twice stays queued once.
     */
    fun consumeError(error: Throwable) = uiState.update { it.copy(errors = it.errors - error) }

    fun onTabSelect(tab: VoteGroupTab) {
        // The selection is set before the load starts, so the tab row moves at once.
        uiState.update { it.copy(selectedTab = tab) }
        viewModelScope.launch { loadTabs(tab) }
    }

    fun onTabVoteGroupRefresh() {
        uiState.value.selectedTab?.let { tab -> viewModelScope.launch { loadTabs(tab) } }
    }
}
