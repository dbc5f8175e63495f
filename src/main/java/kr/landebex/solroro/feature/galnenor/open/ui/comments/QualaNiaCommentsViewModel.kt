/*
 * Drives a comment list and its input box: comments reloads the paged list whenever refreshCount
 * in UiState changes, and a successful post or delete raises refreshCount to reload it. send
 * checks the draft and launches postComment, which disables input while the repository call runs.
 * A failure keeps the draft, turns input back on and sets networkErrorState to Network.
 */
package kr.landebex.solroro.feature.galnenor.open.ui.comments

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import ads3.QualaNiaRepository
import app.galnenor.model.QualaNiaReply
import app.payment.ui.NetworkErrorState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// A funding's comments (route detail/{qualaNiaId}/comments): the server's
// comments as pages, writing one (app/comment/report PostCommentTask's postComment) and deleting one's own.
class QualaNiaCommentsViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: QualaNiaRepository,
) : ViewModel() {
    /**
     * A missing "qualaNiaId" becomes -1L and is still sent with every request.
     */
    val qualaNiaId: Long = savedStateHandle["qualaNiaId"] ?: -1L

    /** The screen's input and sending state; [refreshCount] rises for each reload of the list. */
    data class UiState(
        val enableComment: Boolean = true,
        val commentText: String = "",
        val isSending: Boolean = false,
        val sent: Boolean = false,
        val refreshCount: Int = 0,
        val networkErrorState: NetworkErrorState = NetworkErrorState.None,
    )

    val mutableUiState = MutableStateFlow(UiState())
    val uiState = mutableUiState.asStateFlow()

    /** A reload starts each time refreshCount changes; the first one loads the list. */
    val comments: Flow<PagingData<QualaNiaReply>> =
        uiState
            .map { it.refreshCount }
            .distinctUntilChanged()
            .flatMapLatest { repository.getComments(qualaNiaId) }
            .cachedIn(viewModelScope)

    /**
     * Each call adds one, for example 0 to 1, and any change passes distinctUntilChanged in
     * comments, so every call reloads the pages.
     */
    fun initialize() {
        mutableUiState.update { it.copy(refreshCount = it.refreshCount + 1) }
    }

    /**
     * Editing clears sent, so that flag marks only a post made since the last edit.
     */
    fun updateText(text: String) {
        mutableUiState.update { it.copy(commentText = text, sent = false) }
    }

    fun resetState() {
        mutableUiState.update { it.copy(enableComment = true, isSending = false) }
    }

    /**
     * Sets networkErrorState to Network; the failure paths of postComment and deleteComment call
     * it.
     */
    fun clearError() {
        mutableUiState.update { it.copy(networkErrorState = NetworkErrorState.Network) }
    }

    /**
     * Returns without sending when the draft is blank, for example "  ", or while a send is
     * running.
     */
    fun send() {
        if (uiState.value.commentText.isBlank() || uiState.value.isSending) return
        viewModelScope.launch { postComment() }
    }

    /**
     * The draft is read after input is disabled and sent through fetchRepliesCount with
     * qualaNiaId. On failure, resetState turns input back on and the draft stays for a retry.
     */
    suspend fun postComment() {
        mutableUiState.update { it.copy(enableComment = false, isSending = true) }
        val writeText = uiState.value.commentText
        repository.fetchRepliesCount(qualaNiaId, writeText)
            .onFailure {
                resetState()
                clearError()
            }
            .onSuccess {
                // Success empties the input and reloads the list with the new comment.
                mutableUiState.update {
                    // sent = true lets the screen react to the finished post until updateText
                    // clears it.
                    it.copy(commentText = "", enableComment = true, isSending = false, sent = true,
                        networkErrorState = NetworkErrorState.None, refreshCount = it.refreshCount + 1)
                }
            }
    }

    /**
     * Sends qualaNiaId and commentId through updateReadStatus. Success calls initialize to reload
     * the list, and failure sets the Network error and leaves the list as it is.
     */
    fun deleteComment(commentId: Long) {
        viewModelScope.launch {
            repository.updateReadStatus(qualaNiaId, commentId)
                .onFailure { clearError() }
                .onSuccess { initialize() }
        }
    }
}
