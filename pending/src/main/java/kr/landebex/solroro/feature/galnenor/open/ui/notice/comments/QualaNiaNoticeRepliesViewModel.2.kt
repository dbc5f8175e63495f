/*
 * Holds a comment's reply screen state. init starts a load through ReplyListLoadJob, which
 * receives the ViewModel itself and so can reach its repositories and state. The other methods
 * adjust single fields of RepliesUiState through atomic updates. The ids come from navigation
 * arguments and fall back to -1 when absent.
 */
package kr.landebex.solroro.feature.galnenor.open.ui.notice.comments

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.galnenor.model.QualaNiaComment
import community.CommunityRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import ads3.OpenNoticesRepository
import domain.NoticeRepository
import error.ErrorMessage
import error.ErrorMessageProvider
import galnenor.notice.comments.None
import galnenor.notice.comments.RepliesUiState
import galnenor.notice.comments.ReplyListLoadJob
import galnenor.notice.comments.WaitException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class QualaNiaNoticeRepliesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    repository: OpenNoticesRepository,
    val communityRepository: CommunityRepository
) : ViewModel() {
    /**
     * Kept under the NoticeRepository type, which compiles only because OpenNoticesRepository is a
     * subtype of it.
     */
    val repository: NoticeRepository = repository
    val qualaNiaId: Long = savedStateHandle["qualaNiaId"] ?: -1L
    val noticeId: Long = savedStateHandle["noticeId"] ?: -1L
    /**
     * A missing commentId still reaches ReplyListLoadJob as -1.
     */
    val commentId: Long = savedStateHandle["commentId"] ?: -1L
    
    val _uiState = MutableStateFlow(
        RepliesUiState(
            QualaNiaComment(), emptyList(), -1L, "", false, false, "", false, false, None,
            ErrorMessageProvider.None
        )
    )
    val uiState = _uiState.asStateFlow()

    init {
        loadReplies()
    }

    fun loadReplies() {
        // isLoading is set before the job launches, so the flag is already true when the job
        // starts.
        _uiState.update { it.copy(isLoading = true) }

        viewModelScope.launch(block = ReplyListLoadJob(this, commentId))
    }
    
    fun resetInput(){
        _uiState.update { it.copy(event = None) }
    }
    
    fun setMention(id: Long, mentionNickName: String) {
        // Both mention fields change in one update, so no collector sees a new id paired with an
        // old nickname.
        _uiState.update { it.copy(
            mentionUserId = id,
            mentionNickName = mentionNickName
        ) }
    }

    companion object {
        @JvmStatic
        fun QualaNiaNoticeRepliesViewModel.setPage(currentPage: Int) {
            // Clears isSubmitting and stores WaitException with the page in one update.
            _uiState.update { it.copy(isSubmitting = false, event = WaitException(currentPage)) }
        }
        
        @JvmStatic
        fun QualaNiaNoticeRepliesViewModel.clearError() {
            // Only networkErrorState is reset; every other field keeps its value.
            _uiState.update { it.copy(networkErrorState = ErrorMessage.None) }
        }
    }
}
