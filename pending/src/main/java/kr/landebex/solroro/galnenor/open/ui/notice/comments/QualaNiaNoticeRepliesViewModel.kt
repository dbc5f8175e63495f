/*
 * Holds the state for the replies under one notice comment and starts loading them at
 * construction, using the commentId read from saved state. Status and the snackbar are each put
 * back by their own separate calls.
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

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import model.Comment

import noticecomments.LoadRepliesAction
import noticecomments.QualaNiaNoticeRepliesState
import noticecomments.RepliesError
import noticecomments.RepliesStatus

class QualaNiaNoticeRepliesViewModel(
    savedStateHandle: SavedStateHandle,
    repository: OpenFandingRepositoryImpl,
    val communityRepository: CommunityRepository
) : ViewModel() {
    val repository: OpenFandingRepository = repository

    /**
     * Each id falls back to -1 when its saved-state key is missing or null. Init still passes such
     * a commentId to LoadRepliesAction.
     */
    val qualaNiaId: Long = savedStateHandle["qualaNiaId"] ?: -1L
    val noticeId: Long = savedStateHandle["noticeId"] ?: -1L
    val commentId: Long = savedStateHandle["commentId"] ?: -1L

    val _state = MutableStateFlow(
        QualaNiaNoticeRepliesState(
            Comment(),
            emptyList(),
            -1L,
            "",
            false,
            false,
            "",
            false,
            false,
            RepliesStatus.IDLE,
            SnackbarType.DEFAULT
        )
    )
    val state: StateFlow<QualaNiaNoticeRepliesState> = _state.asStateFlow()

    /**
     * This block must stay below _state. Init runs in textual order, and loadReplies updates
     * _state, which would still be null if this block came first.
     */
    init {
        loadReplies()
    }

    fun resetStatus() {
        _state.update { it.copy(status = RepliesStatus.IDLE) }
    }

    fun loadReplies() {
        // isLoading is raised before LoadRepliesAction is created and handed to c_2.Q0 along with
        // this model.
        _state.update { it.copy(isLoading = true) }
        c_2.Q0(e_2.l1(this), null, 0, LoadRepliesAction(this, commentId, null), 3)
    }

    fun setMention(mentionId: Long, mentionNickName: String) {
        // Sets the id and nickname in one copy, so observers never see the id of one mention
        // paired with the nickname of another.
        _state.update {
            it.copy(
                mentionUserId = mentionId,
                mentionNickName = mentionNickName
            )
        }
    }

    companion object {
        @JvmStatic
        fun showError(model: QualaNiaNoticeRepliesViewModel, code: Int) {
            // Works like the comments screen's showError: isSending goes false and status carries
            // the code.
            model._state.update { it.copy(isSending = false, status = RepliesError(code)) }
        }

        @JvmStatic
        fun clearSnackbar(model: QualaNiaNoticeRepliesViewModel) {
            model._state.update { it.copy(snackbarType = SnackbarType.CLEARED) }
        }
    }
}
