/*
 * Loads one notice's content into detailState and reports failure separately through
 * networkErrorState. detailState stays null until the first success. load can be called again to
 * retry, and a later success clears the error.
 */
package kr.landebex.solroro.feature.galnenor.open.ui.notice.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ads3.OpenNoticesRepository
import app.galnenor.model.PostContent
import app.payment.ui.NetworkErrorState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

// A funding notice (route detail/{qualaNiaId}/notice/{noticeId}) as the server gives it
// (OpenNoticesRepository.loadNoticeSummary).
class QualaNiaNoticeDetailViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: OpenNoticesRepository,
) : ViewModel() {
    val qualaNiaId: Long = savedStateHandle["qualaNiaId"] ?: -1L
    val noticeId: Long = savedStateHandle["noticeId"] ?: -1L

    /**
     * null marks that no load has succeeded yet.
     */
    val _detailState = MutableStateFlow<PostContent?>(null)
    val detailState = _detailState.asStateFlow()
    val _networkErrorState = MutableStateFlow<NetworkErrorState>(NetworkErrorState.None)
    val networkErrorState = _networkErrorState.asStateFlow()

    init {
        load()
    }

    fun load() {
        viewModelScope.launch {
            // A failure leaves detailState as it was, so a failed retry after a success keeps the
            // earlier content shown.
            repository.loadNoticeSummary(qualaNiaId, noticeId)
                .onSuccess { _detailState.value = it as PostContent; _networkErrorState.value = NetworkErrorState.None }
                .onFailure { _networkErrorState.value = NetworkErrorState.Network }
        }
    }
}
