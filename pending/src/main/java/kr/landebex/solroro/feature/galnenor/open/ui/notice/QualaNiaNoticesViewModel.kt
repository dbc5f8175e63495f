package kr.landebex.solroro.feature.galnenor.open.ui.notice

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.ui.content.QualaNiaNoticesUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import ads3.OpenNoticesRepository
import domain.NoticeRepository
import error.ErrorMessageProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class QualaNiaNoticesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    repository: OpenNoticesRepository
) : ViewModel() {
    val repository: NoticeRepository = repository
    /**
     * Falls back to -1 when the "id" navigation argument is absent.
     */
    val noticeId: Long = savedStateHandle["id"] ?: -1L
    /**
     * Starts with an empty notice list and no error, so the screen has valid state before anything
     * loads.
     */
    val _uiState = MutableStateFlow(
        QualaNiaNoticesUiState(
            noticeList = listOf(),
            networkErrorState = ErrorMessageProvider.None
        )
    )
    val uiState = _uiState.asStateFlow()
}
