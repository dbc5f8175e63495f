/*
 * Holds the comment screen's UI state in one MutableStateFlow built from route arguments, and
 * exposes it read-only as stateHolder. The job classes in this package read ownerId, repoName and
 * repository from here and change state through update. On creation it sets up paging and launches
 * FetchSetJob.
 */
package app.community.comment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.community.repository.CommunityRepository
import app.community.ui6.CommunityPostCommentsNavRoute
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import popup.NoCleanCampaignDialog
import popup.NoCommentDialog
import popup.NoConfirmDialog
import popup.NoMarkerDialog
import popup.NoUserDialog

class PageViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: CommunityRepository,
): ViewModel() {
    /**
     * Taken from the route's communityId; the jobs pass it as the first repository argument.
     */
    val ownerId: String
    /**
     * Taken from the route's postId; used as the post id for paging and for the jobs' repository
     * calls.
     */
    val repoName: String
    val state: MutableStateFlow<CommunityPostCommentsUiState>
    val stateHolder:StateFlow<CommunityPostCommentsUiState>
    val pagesFlow: Flow<PagingData<CommunityPost>>

    init {

        val route: CommunityPostCommentsNavRoute = parseRouteArgs(
            savedStateHandle,
            CommunityPostCommentsNavRoute::class)

        this.ownerId = route.communityId
        this.repoName = route.postId
        val myGrade = route.myGrade

        // Starts with empty input, every dialog closed, false flags and an empty set and lists;
        // the arguments are positional, so their order must follow the state's constructor.
        this.state = MutableStateFlow(
            CommunityPostCommentsUiState(
                ownerId,
                repoName,
                myGrade,
                "",
                false,
                NoCommentDialog,
                NoConfirmDialog,
                NoMarkerDialog,
                NoUserDialog,
                NoCleanCampaignDialog,
                false,
                emptySet(),
                emptyList(),
                emptyList()
            )
        )

        this.stateHolder =  this.state.asStateFlow()

        val targetFlow =
            loadPostDetail(
                repository,
                ownerId,
                postId = repoName
            )

        // cachedIn keeps loaded pages in viewModelScope, so a screen that collects again reuses
        // them instead of reloading.
        pagesFlow = pagesFlow(targetFlow)

        // Admin ids stay empty until this coroutine finishes.
        viewModelScope.launch {
            FetchSetJob(
                viewModel = this@PageViewModel
            ).run()
        }


    }

    private fun pagesFlow(
        targetSource: Flow<PagingData<CommunityPost>>
    ): Flow<PagingData<CommunityPost>> {

        return targetSource
            .cachedIn(viewModelScope)
    }


    /**
     * Every throwable is logged, but cancellations are not added to errors, so a cancelled
     * coroutine never shows up as a UI error.
     */
    fun reportError(throwable: Throwable) {
        logError(throwable)

        if (throwable is CancellationException) return

        state.update {
            it.copy(
                errors = it.errors + throwable
            )
        }
    }

    /**
     * Removes the oldest event once the UI has handled it; on an empty list drop(1) just yields an
     * empty list.
     */
    fun dropFirstMessage() {
        state.update {
            it.copy(
                events = it.events.drop(1)
            )
        }
    }

    fun setIdle() {
        state.update {
            it.copy(
                reportContentConfirmDialogState = NoCommentDialog
            )
        }
    }

    fun clearItems() {
        state.update {
            it.copy(
                cleanCampaignCommentDialogState = NoCleanCampaignDialog
            )
        }
    }

    fun setDone() {
        state.update {
            it.copy(
                confirmDialogState = NoConfirmDialog,
            )
        }
    }
}
