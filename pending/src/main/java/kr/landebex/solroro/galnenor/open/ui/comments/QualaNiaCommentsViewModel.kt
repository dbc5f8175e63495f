/*
 * Shows the comments of one qualaNia entry, merging server data with local edits. The server list
 * is fetched when commentsStateFlow is first collected and fetched again whenever selectedIndex in
 * uiState changes, with isLoading switched around the fetch. Deletions, hides and like toggles are
 * appended to commentsState and applied through applyChanges on top of every fetched list. Several
 * methods that look UI-only also change selectedIndex, so each of them can cause a new server
 * request.
 */
package kr.landebex.solroro.galnenor.open.ui.comments

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import community.CommunityRepository
import commentsstate.CommentChange
import commentsstate.CommentDeleted
import commentsstate.CommentHidden
import commentsstate.CommentLikeToggled
import commentsstate.CommentsDeleteCompleted
import commentsstate.CommentsIdle
import commentsstate.CommentsLoadRequested
import commentsstate.CommentsScrollTo
import commentsstate.CommentsUiState
import commentsstate.applyChanges
import dagger.hilt.android.lifecycle.HiltViewModel
import event.consumed
import event.triggered
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import repository.QualaNiaRepository
import repositoryimpl.OpenFandingRepositoryImpl

@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class QualaNiaCommentsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    userRepositoryImpl: OpenFandingRepositoryImpl,
    private val communityRepository: CommunityRepository,
) : ViewModel() {
    private val userRepository: QualaNiaRepository = userRepositoryImpl

    /**
     * A missing "qualaNiaId" key yields -1L, and getComments is still called with it.
     */
    private val qualaNiaId: Long = savedStateHandle["qualaNiaId"] ?: -1L

    /**
     * Only selectedIndex drives refetching. Updates to isLoading, the error event or other fields
     * leave selectedIndex unchanged, so they are filtered by distinctUntilChanged and cause no new
     * request, which also keeps the onEach update from looping.
     */
    val uiState: MutableStateFlow<CommentsUiState> =
        MutableStateFlow(CommentsUiState(false, "", false, false, CommentsIdle, consumed))
    val uiStateFlow: StateFlow<CommentsUiState> = uiState.asStateFlow()

    // 서버 목록에 덧붙여 적용할 로컬 변경 사항
    val commentsState: MutableStateFlow<List<CommentChange>> = MutableStateFlow(emptyList())

    /**
     * Any distinct change to selectedIndex refetches the comments, always for the same
     * qualaNiaId. That includes setSelectedIndex, resetInput and dismissDialog.
     */
    val commentsStateFlow =
        combine(
            uiStateFlow
                .map { it.selectedIndex }
                .distinctUntilChanged()
                .map { qualaNiaId }
                .onStart { uiState.update { it.copy(isLoading = true) } }
                .flatMapLatest { id -> communityRepository.getComments(id) }
                .onEach { uiState.update { it.copy(isLoading = false) } }
                .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 1),
            commentsState
        ) { comments, changes ->
            comments.applyChanges(changes)
        }

    /**
     * init runs before anyone collects commentsStateFlow. The first fetch therefore happens on
     * first collection and uses whatever selectedIndex holds by then. onStart sets isLoading to
     * true only when sharing starts, not on later refetches, while every emitted list sets it back
     * to false.
     */
    init {
        dismissDialog()
    }

    fun setSelectedIndex(index: Int) {
        // Resets isPosting as well. A scroll target that differs from the previous selectedIndex
        // triggers a refetch.
        uiState.update { it.copy(isPosting = false, selectedIndex = CommentsScrollTo(index)) }
    }

    fun deleteComment(commentId: Long) {
        // Changes only accumulate, since nothing in this class removes them. Every later server
        // list is patched with the whole list. For example, deleting 5 and then liking 7 leaves
        // [CommentDeleted(5), CommentLikeToggled(7)] applied to each new fetch.
        commentsState.update { it + CommentDeleted(commentId) }
        // Switching selectedIndex to CommentsDeleteCompleted also refetches from the server. A
        // second delete right after leaves the value unchanged, so only the local CommentDeleted
        // hides that comment until selectedIndex changes again.
        uiState.update { it.copy(selectedIndex = CommentsDeleteCompleted) }
    }

    fun hideComment(commentId: Long) {
        // Local only. uiState is untouched, so no refetch follows.
        commentsState.update { it + CommentHidden(commentId) }
    }

    fun resetInput() {
        // Moving to CommentsIdle from another value also triggers a refetch.
        uiState.update { it.copy(selectedIndex = CommentsIdle) }
    }

    fun dismissDialog() {
        // Moving to CommentsLoadRequested from another value triggers a refetch.
        uiState.update { it.copy(selectedIndex = CommentsLoadRequested) }
    }

    fun updateLike(commentId: Long) {
        // Local only. The toggle is recorded in commentsState and applied to every fetched list.
        commentsState.update { it + CommentLikeToggled(commentId) }
    }

    fun clearError() {
        // Sets the error event to triggered and changes no other field.
        uiState.update { it.copy(error = triggered) }
    }
}
