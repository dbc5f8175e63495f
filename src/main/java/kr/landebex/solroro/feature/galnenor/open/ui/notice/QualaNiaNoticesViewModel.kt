/*
 * Loads a funding's notice list once, when the ViewModel is created, and exposes it as uiState.
 * The call's Result decides the single update: a success replaces the notices, and a failure sets
 * the Network error.
 */
package kr.landebex.solroro.feature.galnenor.open.ui.notice

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.payment.ui.NetworkErrorState
import app.ui.content.QualaNiaNoticesUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import ads3.OpenNoticesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class QualaNiaNoticesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    repository: OpenNoticesRepository
) : ViewModel() {
    val repository: OpenNoticesRepository = repository
    /**
     * Reads the "id" argument, not "noticeId"; without it, -1 is sent to the repository.
     */
    val noticeId: Long = savedStateHandle["id"] ?: -1L
    val _uiState = MutableStateFlow(
        QualaNiaNoticesUiState(
            notices = listOf<Any>(),
            networkErrorState = NetworkErrorState.None
        )
    )
    val uiState = _uiState.asStateFlow()

    // The load: the public notices of the funding (getUnreadNotices, as the
    // detail's FetchListSuspend reads the organiser's).
    init {
        viewModelScope.launch {
            // The request runs outside update, so if update's lambda is retried on contention, the
            // network call is not repeated.
            val result = repository.getUnreadNotices(noticeId)
            // Only the fold runs inside update; a failure keeps notices as they were, which on
            // this single load means the empty starting list.
            _uiState.update { state ->
                result.fold({ state.copy(notices = it) }, { state.copy(networkErrorState = NetworkErrorState.Network) })
            }
        }
    }
}
