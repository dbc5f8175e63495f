/*
 * Starts LoadNoticeDetailAction with this model at construction and keeps two flows. detailState
 * holds the NoticeDetail and starts empty; state holds a string, a status and the snackbar type.
 */
package kr.landebex.solroro.galnenor.open.ui.notice.detail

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

import model.NoticeDetail

import noticedetail.LoadNoticeDetailAction
import noticedetail.NoticeDetailStatus
import noticedetail.OpenFandingNoticeDetailState

class QualaNiaNoticeDetailViewModel(
    savedStateHandle: SavedStateHandle,
    repository: OpenFandingRepositoryImpl,
    val communityRepository: CommunityRepository
) : ViewModel() {
    val repository: OpenFandingRepository = repository

    val qualaNiaId: Long = savedStateHandle["qualaNiaId"] ?: -1L
    val noticeId: Long = savedStateHandle["noticeId"] ?: -1L

    val _state = MutableStateFlow(
        OpenFandingNoticeDetailState("", NoticeDetailStatus.IDLE, SnackbarType.DEFAULT)
    )
    val state: StateFlow<OpenFandingNoticeDetailState> = _state.asStateFlow()

    val _detailState = MutableStateFlow(NoticeDetail())
    val detailState: StateFlow<NoticeDetail> = _detailState.asStateFlow()

    init {
        // Sits after both flows are declared, because initializers and init run top to bottom and
        // the action receives this model.
        c_2.Q0(e_2.l1(this), null, 0, LoadNoticeDetailAction(this, null), 3)
    }

    fun resetState() {
        // Only status goes back to IDLE; the string and the snackbar type keep their values.
        _state.update {
            it.copy(
                status = NoticeDetailStatus.IDLE
            )
        }
    }

    companion object {
        @JvmStatic
        fun clearSnackbar(model: QualaNiaNoticeDetailViewModel) {
            // CLEARED is a different value from the initial DEFAULT.
            model._state.update { it.copy(snackbarType = SnackbarType.CLEARED) }
        }
    }
}
