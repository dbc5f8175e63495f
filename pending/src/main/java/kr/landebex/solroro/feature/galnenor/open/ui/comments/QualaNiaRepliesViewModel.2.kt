/*
 * Holds the reply screen's state for one comment, named by qualaNiaId and commentId from the saved
 * state. init calls loadReplies, which sets the loading flag, fetches the replies in a coroutine
 * and stores them. The remaining methods only rewrite single fields of that state.
 */
package kr.landebex.solroro.feature.galnenor.open.ui.comments

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.comment.report.NoneNotice
import app.comment.report.RepliesUiState
import app.comment.report.WaitException
import community.CommunityRepository
import ads3.QualaNiaRepository
import domain.OrderFormLoader
import errors.ErrorMessageProvider
import errors.NetworkErrorState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.galnenor.model.QualaNiaComment

class QualaNiaRepliesViewModel(
    savedStateHandle: SavedStateHandle,
    repository: QualaNiaRepository,
    val communityRepository: CommunityRepository,
) : ViewModel() {
    val repository: OrderFormLoader = repository
    /**
     * Missing "qualaNiaId" or "commentId" arguments become -1, and both values still reach
     * getReplies.
     */
    private val qualaNiaId: Long = savedStateHandle["qualaNiaId"] ?: -1
    private val commentId: Long = savedStateHandle["commentId"] ?: -1

    private val mutableUiState =
        MutableStateFlow(
            RepliesUiState(
                QualaNiaComment(),
                emptyList(),
                -1L,
                "",
                false,
                false,
                "",
                false,
                false,
                NoneNotice,
                ErrorMessageProvider,
            ),
        )
    val uiState = mutableUiState.asStateFlow()

    init {
        loadReplies()
    }

    fun clearReply() {
        mutableUiState.update { it.copy(event = NoneNotice) }
    }

    /**
     * Ends refreshing and sets the event to WaitException(page).
     */
    private fun setPage(page: Int) {
        mutableUiState.update { it.copy(isRefreshing = false, event = WaitException(page)) }
    }

    private fun clearError() {
        mutableUiState.update { it.copy(networkErrorState = NetworkErrorState) }
    }

    fun loadReplies() {
        // isLoading is set before the coroutine starts, so the screen shows loading at once; the
        // result replaces the whole replies list.
        mutableUiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            val replies = repository.getReplies(qualaNiaId, commentId)
            mutableUiState.update { it.copy(isLoading = false, replies = replies) }
        }
    }

    /**
     * The new mention replaces any earlier one, and nothing in this class resets it.
     */
    fun setMention(
        userId: Long,
        mentionNickName: String,
    ) {
        mutableUiState.update { it.copy(mentionUserId = userId, mentionNickName = mentionNickName) }
    }
}
