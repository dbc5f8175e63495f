package app.comments2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.community.navigation3.CommunityPostRepliesNavRoute
import community.CommunityComment
import community.Grade
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import popup.DefaultPopupState
import popup.FetchPointsContinuation
import popup.NetworkCommunityReply
import popup.NoCommentDialog
import popup.NoConfirmDialog
import popup.NoUserDialog
import repository.CommunityRepository
import timber.log.Timber

class CommentViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: CommunityRepository,
) : ViewModel() {

    val postId: String
    val communityId: String
    val commentId: String
    val isOwnPost: Boolean

    val uiState: MutableStateFlow<CommunityPostRepliesUiState>
    val readOnlyState: StateFlow<CommunityPostRepliesUiState>

    init {

        // Route arguments are read once; the ids stay fixed for this ViewModel's lifetime.
        val parsed = savedStateHandle.toRoute<CommunityPostRepliesNavRoute>()

        postId = parsed.postId
        communityId = parsed.communityId
        commentId = parsed.commentId
        isOwnPost = parsed.isOwnPost

        // Dialog slots start in their empty states, lists and sets start empty, and the grade
        // starts as Guest.
        uiState = MutableStateFlow(
            CommunityPostRepliesUiState(
                false,
                postId,
                communityId,
                Grade.Guest,
                false,
                "",
                "",
                CommunityComment(),
                "",
                "",
                emptyList(),
                "",
                false,
                NoCommentDialog,
                NetworkCommunityReply,
                FetchPointsContinuation,
                NoUserDialog,
                NoConfirmDialog,
                NetworkCommunityReply,
                FetchPointsContinuation,
                NoUserDialog,
                DefaultPopupState,
                false,
                emptySet(),
                emptyList(),
                emptyList()
            )
        )
        // The UI observes this read-only view; only the ViewModel writes to uiState.
        readOnlyState = uiState.asStateFlow()

        // Collection stops when viewModelScope is cancelled as the ViewModel is cleared.
        repository.observeComment(postId, communityId, commentId)
            .onEach { updateNamesJob(this, it) }
            .launchIn(viewModelScope)

        startCollectors()
    }


    fun handleError(e1: Throwable) {
        Timber.e(e1)
        // Cancellation is logged but never added to errors, so it is not reported as a failure.
        if (e1 !is CancellationException) {
            uiState.update { it.copy(errors = it.errors + e1) }
        }
    }

    fun dismissFirst() {
        // Events are consumed first in, first out; dropping from an empty list leaves it empty.
        uiState.update { it.copy(events = it.events.drop(1)) }
    }


    fun clearDialog() {
        uiState.update { it.copy(deleteCommentDialogState = NoCommentDialog) }
    }

    fun clearPendingAction() {
        uiState.update { it.copy(reportCommentConfirmDialogState = NoConfirmDialog) }
    }

    // Returns true when the current grade may act; otherwise queues the matching event.
    fun handleStatusChanged(): Boolean {
        // Depends on the declaration order of Grade: ordinal 0 needs login, 1 needs joining, and
        // reordering the enum changes who may act.
        when (readOnlyState.value.myGrade.ordinal) {
            0 -> uiState.update { it.copy(events = it.events + RequireLoginEvent) }
            1 -> uiState.update { it.copy(events = it.events + RequireJoinEvent) }
            else -> return true
        }
        return false
    }

    /**
     * The three loaders run concurrently, and none waits for another to finish.
     */
    fun startCollectors() {
        viewModelScope.launch { loadProfileJob(this@CommentViewModel) }
        viewModelScope.launch { loadRepliesJob(this@CommentViewModel) }
        viewModelScope.launch { loadHiddenCommentsJob(this@CommentViewModel) }
    }

    fun clearLoading() {
        uiState.update { it.copy(reportReplyDialogState = NoUserDialog) }
    }

    fun clearRetry() {
        uiState.update { it.copy(reportReplyConfirmDialogState = NoUserDialog) }
    }

    fun clearReplyTarget() {
        uiState.update { it.copy(commentReportState = NetworkCommunityReply) }
    }

    fun clearHighlight() {
        uiState.update { it.copy(replyReportState = NetworkCommunityReply) }
    }
}
