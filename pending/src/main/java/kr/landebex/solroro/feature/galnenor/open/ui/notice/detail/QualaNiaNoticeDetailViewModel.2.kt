/*
 * Holds a notice detail screen state in two flows: uiState for the event and error, and
 * detailState for the post itself. Loading starts once from init through
 * NoticeCommentsLoadCoroutine. That coroutine is handed this ViewModel and so reaches both flows
 * and the repositories. resetStatus and clearError put the event and error back to idle values
 * after the screen has handled them.
 */
package kr.landebex.solroro.feature.galnenor.open.ui.notice.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.galnenor.model.PostContent
import app.notice.detail.NoneEvent
import app.notice.detail.NoticeCommentsLoadCoroutine
import app.notice.detail.NoticeDetailUiState
import community.CommunityRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import ads3.OpenNoticesRepository
import domain.NoticeRepository
import error.ErrorMessage
import error.ErrorMessageProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class QualaNiaNoticeDetailViewModel @Inject constructor(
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
    
    val _uiState = MutableStateFlow(NoticeDetailUiState("", NoneEvent, ErrorMessageProvider.None))
    val uiState = _uiState.asStateFlow()
    /**
     * Starts as an empty PostContent rather than null, so readers always get an object before the
     * load finishes.
     */
    val _detailState = MutableStateFlow(PostContent())
    val detailState = _detailState.asStateFlow()

    init {
        // Runs once per ViewModel instance; this class offers no other way to start it again.
        viewModelScope.launch(block = NoticeCommentsLoadCoroutine(this))
    }
    
    fun resetStatus() {
        _uiState.update { it.copy(event = NoneEvent) }
    }

    companion object {
        @JvmStatic
        fun QualaNiaNoticeDetailViewModel.clearError() {
            _uiState.update { it.copy(networkErrorState = ErrorMessage.None) }
        }
    }
}
