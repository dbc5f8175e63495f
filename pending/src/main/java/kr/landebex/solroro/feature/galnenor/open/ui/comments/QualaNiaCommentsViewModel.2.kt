/*
 * Holds a comment screen's state and a comment list that is fetched again each time commentEvent
 * becomes Refresh. Marks on comments (DeletedComment, RemovedComment, ExcludedComment) gather in a
 * second flow, and combinedState pairs them with the fetched list so the screen gets both. Every
 * reload empties the marks. init sets Refresh to start the first fetch, and each fetched list
 * writes its size back as commentEvent, which moves the event off Refresh so a later Refresh
 * passes again.
 */
package kr.landebex.solroro.feature.galnenor.open.ui.comments

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import comment.CommentWaitException
import app.comment.report.Deleted
import comment.DeletedComment
import comment.ExcludedComment
import app.comment.report.None
import app.comment.report.QualaNiaCommentsUiState
import app.comment.report.Refresh
import comment.RemovedComment
import community.CommunityRepository
import ads3.QualaNiaRepository
import domain.OrderFormLoader
import errors.ErrorMessageProvider
import errors.NetworkErrorState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.extension.ui.toStateFlow

class QualaNiaCommentsViewModel(
    savedStateHandle: SavedStateHandle,
    repository: QualaNiaRepository,
    val communityRepository: CommunityRepository,
) : ViewModel() {
    val repository: OrderFormLoader = repository
    /**
     * A missing "qualaNiaId" argument becomes -1L, which is still passed to getComments.
     */
    private val qualaNiaId: Long = savedStateHandle["qualaNiaId"] ?: -1L

    private val mutableUiState =
        MutableStateFlow(
            QualaNiaCommentsUiState(false, "", false, false, None, ErrorMessageProvider),
        )
    val uiState = mutableUiState.asStateFlow()

    // Local changes made to comments after they were loaded
    private val commentsState = MutableStateFlow<List<Any>>(emptyList())
    /**
     * distinctUntilChanged runs before filter, so Refresh passes only when the previous event was
     * different. For example, None, then Refresh loads, then CommentWaitException(5), then Refresh
     * loads again, while a second Refresh in a row does nothing. The marks are cleared before the
     * fetch, and flatMapLatest drops a fetch still running when a new Refresh arrives.
     */
    val combinedState =
        uiState
            .map { it.commentEvent }
            .distinctUntilChanged()
            .filter { it == Refresh }
            .onEach { commentsState.value = emptyList() }
            .flatMapLatest { repository.getComments(qualaNiaId) }
            .map { comments -> comments.also { setCommentCount(it.size) } }
            .toStateFlow(viewModelScope)
            .combine(commentsState) { comments, changes -> comments to changes }

    /**
     * Runs for each list the fetch emits: it ends the refreshing indicator and replaces Refresh
     * with the count.
     */
    private fun setCommentCount(count: Int) {
        mutableUiState.update { it.copy(isRefreshing = false, commentEvent = CommentWaitException(count)) }
    }

    private fun deleteComment(commentId: Long) {
        commentsState.update { it + DeletedComment(commentId) }
        mutableUiState.update { it.copy(commentEvent = Deleted) }
    }

    private fun removeComment(commentId: Long) {
        commentsState.update { it + RemovedComment(commentId) }
    }

    fun resetState() {
        mutableUiState.update { it.copy(commentEvent = None) }
    }

    init {
        initialize()
    }

    fun initialize() {
        mutableUiState.update { it.copy(commentEvent = Refresh) }
    }

    /**
     * The mark lasts only until the next Refresh, and the list is not fetched again here.
     */
    fun removeCommentById(commentId: Long) {
        commentsState.update { it + ExcludedComment(commentId) }
    }

    fun clearError() {
        mutableUiState.update { it.copy(networkErrorState = NetworkErrorState) }
    }
}
