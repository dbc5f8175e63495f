/*
 * Keeps one notice's comments and the draft comment in a single UiState. resetState fetches the
 * list; init runs it, and so does each successful send, so the shown list always comes from the
 * server rather than being patched locally. send refuses empty text and a request already in
 * flight. With no Hilt annotations, creating it needs a factory that supplies the SavedStateHandle
 * and the repository.
 */
package kr.landebex.solroro.feature.galnenor.open.ui.notice.comments

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ads3.OpenNoticesRepository
import app.galnenor.model.QualaNiaReply
import app.payment.ui.NetworkErrorState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// A notice's comments: the server's list (OpenNoticesRepository.loadComments) and writing one (loadReplies, which
// posts the text as a new comment).
class QualaNiaNoticeCommentsViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: OpenNoticesRepository,
) : ViewModel() {
    val qualaNiaId: Long = savedStateHandle["qualaNiaId"] ?: -1L
    val noticeId: Long = savedStateHandle["noticeId"] ?: -1L

    data class UiState(
        val comments: List<QualaNiaReply> = emptyList(),
        val commentText: String = "",
        val isSending: Boolean = false,
        val networkErrorState: NetworkErrorState = NetworkErrorState.None,
    )

    val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asStateFlow()

    init {
        resetState()
    }

    /** Loads the list again. */
    fun resetState() {
        viewModelScope.launch {
            // A success replaces the whole list and clears any earlier error; a failure keeps the
            // list already shown.
            repository.loadComments(qualaNiaId, noticeId)
                .onSuccess { list -> _uiState.update { it.copy(comments = list, networkErrorState = NetworkErrorState.None) } }
                .onFailure { _uiState.update { it.copy(networkErrorState = NetworkErrorState.Network) } }
        }
    }

    fun updateText(text: String) = _uiState.update { it.copy(commentText = text) }

    fun send() {
        // The text is read before launching, so characters typed while the request runs are not
        // sent.
        val text = uiState.value.commentText
        // Blank text such as "  ", or a send already in progress, returns with no change.
        if (text.isBlank() || uiState.value.isSending) return
        _uiState.update { it.copy(isSending = true) }
        viewModelScope.launch {
            repository.loadReplies(qualaNiaId, noticeId, text)
                .onSuccess {
                    // Setting commentText to "" also wipes anything typed during the request; a
                    // failure keeps the text so it can be sent again.
                    _uiState.update { it.copy(commentText = "", isSending = false, networkErrorState = NetworkErrorState.None) }
                    // Fetches the whole list again instead of inserting the new comment locally.
                    resetState()
                }
                .onFailure { _uiState.update { it.copy(isSending = false, networkErrorState = NetworkErrorState.Network) } }
        }
    }
}
