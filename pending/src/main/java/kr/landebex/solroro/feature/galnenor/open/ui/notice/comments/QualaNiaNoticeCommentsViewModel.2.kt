/*
 * Holds a notice's comment screen state and builds the shown comment list from two sources: a
 * pipeline driven by uiState and a list of local change markers. The pipeline passes uiState
 * through IndexedFlowCollector twice and drops repeated values. It runs CommentRefreshAction on
 * each value and switches to a fresh SuspendWorker flow for each one, and PipelineStep combines
 * the result with the marker list. Screen actions only write uiState or append markers, so every
 * action reaches commentFlow through one of those two inputs.
 */
package kr.landebex.solroro.feature.galnenor.open.ui.notice.comments

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.comment.report.IndexedFlowCollector
import app.coroutines.SuspendWorker
import app.galnenor.model.QualaNiaComment
import app.flow.PipelineStep
import app.model.ReportReason
import community.CommunityRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import ads3.OpenNoticesRepository
import domain.NoticeRepository
import error.ErrorMessage
import error.ErrorMessageProvider
import galnenor.notice.comments.CommentDeleted
import galnenor.notice.comments.CommentDeletedState
import galnenor.notice.comments.CommentHidden
import galnenor.notice.comments.CommentRefreshAction
import galnenor.notice.comments.CommentRemoved
import galnenor.notice.comments.CommentsUiState
import galnenor.notice.comments.NoneState
import galnenor.notice.comments.RefreshState
import galnenor.notice.comments.SubmitCommentCoroutine
import galnenor.notice.comments.WaitExceptionState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.extension.ui.toStateFlow
import pipeline.CommentItemsFlow

@HiltViewModel
class QualaNiaNoticeCommentsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    repository: OpenNoticesRepository,
   val communityRepository: CommunityRepository
) : ViewModel() {
    /**
     * The parameter is an OpenNoticesRepository but is kept under the NoticeRepository type, which
     * compiles only because the first is a subtype of the second.
     */
    val repository: NoticeRepository = repository
    /**
     * Both ids fall back to -1 when the navigation argument is missing, and that -1 is what the
     * rest of the class then uses.
     */
    val qualaNiaId: Long = savedStateHandle["qualaNiaId"] ?: -1L
    val noticeId: Long = savedStateHandle["noticeId"] ?: -1L
    
    /**
     * The state starts with NoneState as its event and ErrorMessageProvider.None as its error; the
     * values are positional, so they follow the constructor's parameter order.
     */
    val _uiState = MutableStateFlow(
        CommentsUiState(false, "", false, false, NoneState, ErrorMessageProvider.None)
    )
    val uiState = _uiState.asStateFlow()

    /**
     * Holds local change markers (CommentRemoved, CommentHidden, CommentDeleted) that the shown
     * methods only append through update, which retries on contention so concurrent appends are
     * not lost; removing the same id twice leaves two markers. It must stay declared below uiState
     * and above commentFlow, since property initializers run in order and commentFlow reads both
     * while it is built.
     */
    val comments = MutableStateFlow<List<Any>>(emptyList())

    // Loaded comments combined with the list of local changes
    val commentFlow = combine(
        CommentItemsFlow(
            11,
            IndexedFlowCollector(IndexedFlowCollector(uiState, 3).distinctUntilChanged(), 2)
                .onEach(CommentRefreshAction(this))
                .flatMapLatest(SuspendWorker(this, 12)),
            this
        ).toStateFlow(viewModelScope),
        comments,
        PipelineStep(12)
    )
    
    init {
        // Sets RefreshState at once, so a collector that reads uiState after construction finds
        // RefreshState unless another update landed first.
        resetState()
    }
    
    fun resetState() {
        _uiState.update { it.copy(event = RefreshState) }
    }
    
    fun clearDialog() {
        // Restores the ErrorMessageProvider.None the state starts with, whereas clearSnackbar
        // writes ErrorMessage.None into the same field.
        _uiState.update { it.copy(networkErrorState = ErrorMessageProvider.None) }
    }
    
    fun clearSnackbar() {
        _uiState.update { it.copy(networkErrorState = ErrorMessage.None) }
    }
    
    fun removeCommentById(commentId: Long) {
        comments.update { it + CommentRemoved(commentId) }
    }

    fun reportComment(
        comment: QualaNiaComment,
        reason: String,
        reportReasonType: ReportReason
    ) {
        // Runs in viewModelScope, so the submission is cancelled if the ViewModel is cleared
        // before it ends.
        viewModelScope.launch(
            block = SubmitCommentCoroutine(comment, this, reason, reportReasonType)
        )
    }

    fun hideLoading(){
        _uiState.update { it.copy(event = NoneState) }
    }

    /**
     * Declared in the companion, these extensions need a QualaNiaNoticeCommentsViewModel receiver
     * and are callable wherever the companion is in scope, as it is inside the class.
     */
    companion object {
        @JvmStatic
        fun QualaNiaNoticeCommentsViewModel.setPage(currentPage: Int) {
            // Clears isSubmitting and sets WaitExceptionState with the given page in one atomic
            // update.
            _uiState.update { it.copy(isSubmitting = false, event = WaitExceptionState(currentPage)) }
        }

        @JvmStatic
        fun QualaNiaNoticeCommentsViewModel.hideComment(commentId: Long) {
            comments.update { it + CommentHidden(commentId) }
        }

        @JvmStatic
        fun QualaNiaNoticeCommentsViewModel.deleteComment(commentId: Long) {
            // The marker is written before the event, so the list change is already in comments
            // when CommentDeletedState is published.
            comments.update { it + CommentDeleted(commentId) }
            _uiState.update { it.copy(event = CommentDeletedState) }
        }
    }
}
