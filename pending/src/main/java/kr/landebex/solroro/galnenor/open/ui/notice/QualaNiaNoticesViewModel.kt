/*
 * Keeps the notices screen's UI state as a read-only StateFlow over a mutable one, starting with
 * an empty list and the default snackbar type.
 */
package kr.landebex.solroro.galnenor.open.ui.notice

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import data.OpenFandingRepositoryImpl

import domain.OpenFandingRepository

import event.SnackbarType

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import notices.QualaNiaNoticesState

class QualaNiaNoticesViewModel(
    savedStateHandle: SavedStateHandle,
    repository: OpenFandingRepositoryImpl
) : ViewModel() {

    val repository: OpenFandingRepository = repository

    /**
     * Read from the saved-state key "id". When that key is absent or holds null, the Elvis
     * fallback gives -1.
     */
    val noticeId: Long = savedStateHandle["id"] ?: -1L

    val _state = MutableStateFlow(
        QualaNiaNoticesState(emptyList(), SnackbarType.DEFAULT)
    )
    val state: StateFlow<QualaNiaNoticesState> = _state.asStateFlow()
}
