/*
 * Holds the notice edit screen's data in two flows: state for the NoticeForm contents, and
 * formState for two flags, a status and the snackbar type. Nothing runs at construction. draft
 * starts null and can hold a separate NoticeForm.
 */
package kr.landebex.solroro.galnenor.open.ui.notice.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import data.OpenFandingRepositoryImpl

import domain.OpenFandingRepository

import editor.NoticeForm

import event.SnackbarType

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import noticeedit.EditNoticeStatus
import noticeedit.OpenFandingEditNoticeState

class QualaNiaEditNoticeViewModel(
    savedStateHandle: SavedStateHandle,
    repository: OpenFandingRepositoryImpl
) : ViewModel() {
    val repository: OpenFandingRepository = repository

    val qualaNiaId: Long = savedStateHandle["qualaNiaId"] ?: -1L
    /**
     * Both ids fall back to -1 when their saved-state key is missing or null.
     */
    val noticeId: Long = savedStateHandle["noticeId"] ?: -1L

    val _state: MutableStateFlow<NoticeForm> = MutableStateFlow(
        NoticeForm()
    )
    val state: StateFlow<NoticeForm> = _state.asStateFlow()

    val _formState = MutableStateFlow(
        OpenFandingEditNoticeState(false, false, EditNoticeStatus.IDLE, SnackbarType.DEFAULT)
    )
    val formState: StateFlow<OpenFandingEditNoticeState> = _formState.asStateFlow()

    var draft: NoticeForm? = null

    fun resetForm() {
        // Clears only showProgress; the other flag, the status and the snackbar type are left as
        // they were.
        _formState.update {
            it.copy(
                showProgress = false
            )
        }
    }
}
