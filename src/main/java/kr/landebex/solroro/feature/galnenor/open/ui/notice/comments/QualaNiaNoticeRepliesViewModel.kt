/*
 * Shows one comment's replies and posts new ones, using the UiState type of
 * QualaNiaRepliesViewModel. init fetches the parent comment and its replies once. send posts the
 * draft with the chosen mention and appends the reply the server returns to the local list instead
 * of fetching again. setMention and updateText only edit the draft, and send reads both from one
 * snapshot.
 */
package kr.landebex.solroro.feature.galnenor.open.ui.notice.comments

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ads3.OpenNoticesRepository
import app.galnenor.model.QualaNiaReplies
import app.galnenor.model.QualaNiaReply
import app.payment.ui.NetworkErrorState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaRepliesViewModel.UiState

// A notice comment's replies (route
// detail/{qualaNiaId}/notice/{noticeId}/replies/{commentId}): the comment and its replies (OpenNoticesRepository
// .loadRepliesPage) and writing a reply (loadReplyThread, which posts the text under the comment).
class QualaNiaNoticeRepliesViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: OpenNoticesRepository,
) : ViewModel() {
    val qualaNiaId: Long = savedStateHandle["qualaNiaId"] ?: -1L
    val noticeId: Long = savedStateHandle["noticeId"] ?: -1L
    /**
     * Falls back to -1 when the argument is missing, and that value is still passed to the load.
     */
    val commentId: Long = savedStateHandle["commentId"] ?: -1L

    val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // The 100 and null arguments are passed as they stand; on failure, parentComment and
            // replies keep their UiState defaults.
            repository.loadRepliesPage(qualaNiaId, noticeId, commentId, 100, null)
                .onSuccess { result ->
                    val replies = result as QualaNiaReplies
                    // The list cast is unchecked, so element types are not verified here; a wrong
                    // element would only fail where it is read as a QualaNiaReply.
                    @Suppress("UNCHECKED_CAST")
                    _uiState.update { it.copy(parentComment = replies.parentComment, replies = replies.replies as List<QualaNiaReply>) }
                }
                .onFailure { _uiState.update { it.copy(networkErrorState = NetworkErrorState.Network) } }
        }
    }

    fun setMention(userId: Long, mentionNickName: String) {
        _uiState.update { it.copy(mentionUserId = userId, mentionNickName = mentionNickName) }
    }

    fun updateText(text: String) = _uiState.update { it.copy(replyText = text) }

    fun send() {
        // One snapshot supplies both the text and the mention, so changes made after the tap do
        // not reach this request.
        val state = uiState.value
        if (state.replyText.isBlank() || state.isSending) return
        // enableReply is turned off together with isSending and is turned back on in both
        // outcomes.
        _uiState.update { it.copy(isSending = true, enableReply = false) }
        viewModelScope.launch {
            repository.loadReplyThread(qualaNiaId, noticeId, commentId, state.mentionUserId, state.replyText)
                .onSuccess { reply ->
                    _uiState.update {
                        // After success, the mention goes back to -1 and "", so the next reply
                        // carries no mention unless setMention runs again; a failure keeps text
                        // and mention for a retry.
                        it.copy(replies = it.replies + (reply as QualaNiaReply), replyText = "", isSending = false, enableReply = true,
                            mentionUserId = -1L, mentionNickName = "", networkErrorState = NetworkErrorState.None)
                    }
                }
                .onFailure { _uiState.update { it.copy(isSending = false, enableReply = true, networkErrorState = NetworkErrorState.Network) } }
        }
    }
}
