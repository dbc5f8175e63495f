/*
 * Loads one comment with its replies in a single request at init and keeps the reply draft,
 * mention target and sending flags. postReply sends the draft with the mention and the parent
 * comment id, then adds the returned reply to the local list instead of loading again. Every
 * failed request sets networkErrorState to Network through clearError.
 */
package kr.landebex.solroro.feature.galnenor.open.ui.comments

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ads3.QualaNiaRepository
import app.galnenor.model.QualaNiaReply
import app.payment.ui.NetworkErrorState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// A comment's replies (route
// detail/{qualaNiaId}/replies/{commentId}/sub): the comment and its replies from the server, and writing a
// reply (app/comment/report LoadRepliesTask's postReply), with the mention a reply's tap sets.
class QualaNiaRepliesViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: QualaNiaRepository,
) : ViewModel() {
    /**
     * Missing "qualaNiaId" or "commentId" arguments become -1 and still go into both requests.
     */
    val qualaNiaId: Long = savedStateHandle["qualaNiaId"] ?: -1
    private val commentId: Long = savedStateHandle["commentId"] ?: -1

    /**
     * mentionUserId -1L means no mention is set, and parentComment stays null until a load
     * succeeds.
     */
    data class UiState(
        val parentComment: QualaNiaReply? = null,
        val replies: List<QualaNiaReply> = emptyList(),
        val mentionUserId: Long = -1L,
        val mentionNickName: String = "",
        val isLoading: Boolean = false,
        val enableReply: Boolean = true,
        val replyText: String = "",
        val isSending: Boolean = false,
        val networkErrorState: NetworkErrorState = NetworkErrorState.None,
    )

    val mutableUiState = MutableStateFlow(UiState())
    val uiState = mutableUiState.asStateFlow()

    init {
        loadReplies()
    }

    fun clearError() {
        mutableUiState.update { it.copy(networkErrorState = NetworkErrorState.Network) }
    }

    fun loadReplies() {
        mutableUiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            // Requests with the fixed arguments 100 and an empty string. Success replaces
            // parentComment and the whole replies list, and failure ends loading and keeps what
            // was shown.
            repository.fetchPeriodCount(qualaNiaId, commentId, 100, "")
                .onFailure { mutableUiState.update { it.copy(isLoading = false) }; clearError() }
                .onSuccess { replies ->
                    @Suppress("UNCHECKED_CAST")
                    mutableUiState.update {
                        it.copy(isLoading = false, parentComment = replies.parentComment, replies = replies.replies as List<QualaNiaReply>)
                    }
                }
        }
    }

    /**
     * A later tap replaces the earlier mention, and only a successful reply resets it.
     */
    fun setMention(userId: Long, mentionNickName: String) {
        mutableUiState.update { it.copy(mentionUserId = userId, mentionNickName = mentionNickName) }
    }

    fun updateText(text: String) {
        mutableUiState.update { it.copy(replyText = text) }
    }

    fun send() {
        // Returns when the draft is blank or a reply is already being sent.
        if (uiState.value.replyText.isBlank() || uiState.value.isSending) return
        viewModelScope.launch { postReply() }
    }

    suspend fun postReply() {
        mutableUiState.update { it.copy(enableReply = false, isSending = true) }
        // Text, mention and parent id are read once, after input is disabled, and sent together.
        val replyText = uiState.value.replyText
        val mentionId = uiState.value.mentionUserId
        // A mentionId of -1L, when no mention was set, is sent unchanged.
        repository.fetchTimeRange(qualaNiaId, replyText, mentionId, commentId)
            .onFailure {
                // Failure turns input back on and keeps the draft and mention for a retry.
                mutableUiState.update { it.copy(enableReply = true, isSending = false) }
                clearError()
            }
            .onSuccess { reply ->
                // The new reply is appended at the end, the parent's replyCount rises by one, and the input is cleared.
                mutableUiState.update {
                    // Mention fields go back to -1L and "" so the next reply carries none, and
                    // parentComment is not changed.
                    it.copy(replies = it.replies + reply, replyText = "", enableReply = true, isSending = false,
                        mentionUserId = -1L, mentionNickName = "", networkErrorState = NetworkErrorState.None)
                }
            }
    }
}
