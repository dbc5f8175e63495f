/*
 * Holds the notice comments screen state and builds its comment stream. The init block chains
 * state through StateQueryFlow, FlowTransform, LoadCommentsAction, PagingAction and FlowMapper
 * into PagingCache. It then joins the cached flow with commentChanges, so local deletions, hides
 * and removals sit on top of the paged data.
 */
package kr.landebex.solroro.galnenor.open.ui.notice.comments

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.bumptech.glide.c_2
import com.bumptech.glide.e_2

import community.CommunityRepository

import data.OpenFandingRepositoryImpl

import domain.OpenFandingRepository

import event.SnackbarType

import flow.CombinedFlow
import flow.FlowMapper

import flowops.FlowTransform

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import model.Comment

import noticecomments.CommentDeleted
import noticecomments.CommentsError
import noticecomments.CommentsIdle
import noticecomments.CommentsLoading
import noticecomments.DeletedCommentChange
import noticecomments.HiddenCommentChange
import noticecomments.LoadCommentsAction
import noticecomments.QualaNiaNoticeCommentsState
import noticecomments.RemovedCommentChange
import noticecomments.ReportCommentAction
import noticecomments.StateQueryFlow

import paging.PagingAction
import paging.PagingTransform

import pagingcache.PagingCache

import report.ReportReasonType

class QualaNiaNoticeCommentsViewModel(
    savedStateHandle: SavedStateHandle,
    repository: OpenFandingRepositoryImpl,
    val communityRepository: CommunityRepository
) : ViewModel() {
    val repository: OpenFandingRepository = repository

    val qualaNiaId: Long = savedStateHandle["qualaNiaId"] ?: -1L
    val noticeId: Long = savedStateHandle["noticeId"] ?: -1L

    val _state = MutableStateFlow(
        QualaNiaNoticeCommentsState(false, "", false, false, CommentsIdle, SnackbarType.DEFAULT)
    )
    val state: StateFlow<QualaNiaNoticeCommentsState> = _state.asStateFlow()

    // Local changes (deleted, hidden, removed comments) applied on top of the paged comments
    val commentChanges = MutableStateFlow<List<Any>>(emptyList())

    val comments: CombinedFlow

    init {
        // This works only because property initializers and init blocks run top to bottom, so
        // state and commentChanges are already set here. Moving this block above them would pass
        // null.
        val query = e_2.C0(StateQueryFlow(state, 0))
        val noticeQuery = FlowTransform(query, 29)
        val pagingFlow = e_2.B2(e_2.M1(LoadCommentsAction(this, null), noticeQuery), PagingAction(null, this, 10))
        val cachedFlow = PagingCache.cachedIn(FlowMapper(11, pagingFlow, this), e_2.l1(this))
        val transform = PagingTransform(12, null)
        comments = CombinedFlow(cachedFlow, commentChanges, transform)
        // Runs after comments is assigned and moves status from the initial CommentsIdle to
        // CommentsLoading.
        startLoading()
    }

    fun resetStatus() {
        _state.update { it.copy(status = CommentsIdle) }
    }

    /**
     * Sets DEFAULT, unlike clearSnackbar, which sets the separate CLEARED value.
     */
    fun resetSnackbar() {
        _state.update { it.copy(snackbarType = SnackbarType.DEFAULT) }
    }

    fun startLoading() {
        _state.update { it.copy(status = CommentsLoading) }
    }

    fun reportComment(comment: Comment, reason: String, reportReasonType: ReportReasonType) {
        // The model itself goes into ReportCommentAction along with the comment, reason and reason
        // type, so that action holds a reference to this model.
        c_2.Q0(e_2.l1(this), null, 0, ReportCommentAction(comment, this, reason, reportReasonType, null), 3)
    }

    fun removeCommentFromList(commentId: Long) {
        // Within this class commentChanges only grows. This function and the two companion
        // functions each append one entry, none removes any, and a repeated id adds a second
        // entry.
        commentChanges.update { it + RemovedCommentChange(commentId) }
    }

    fun clearSnackbar() {
        _state.update { it.copy(snackbarType = SnackbarType.CLEARED) }
    }

    companion object {
        @JvmStatic
        fun showError(model: QualaNiaNoticeCommentsViewModel, code: Int) {
            // Clears isSending in the same update, so an error never leaves the sending flag set.
            // For example, code 500 gives isSending false and status CommentsError(500).
            model._state.update { it.copy(isSending = false, status = CommentsError(code)) }
        }

        @JvmStatic
        fun deleteComment(model: QualaNiaNoticeCommentsViewModel, commentId: Long) {
            // Appends the change before setting status to CommentDeleted. hideComment, by
            // contrast, changes only the list and leaves status alone.
            model.commentChanges.update { it + DeletedCommentChange(commentId) }
            model._state.update { it.copy(status = CommentDeleted) }
        }

        @JvmStatic
        fun hideComment(model: QualaNiaNoticeCommentsViewModel, commentId: Long) {
            model.commentChanges.update { it + HiddenCommentChange(commentId) }
        }
    }
}
