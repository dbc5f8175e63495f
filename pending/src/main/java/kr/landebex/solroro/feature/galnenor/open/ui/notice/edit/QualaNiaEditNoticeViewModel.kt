package kr.landebex.solroro.feature.galnenor.open.ui.notice.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.actions.EditPostUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import ads3.OpenNoticesRepository
import domain.NoticeRepository
import error.ErrorMessageProvider
import galnenor.notice.GalnenorEditNoticeUiState
import galnenor.notice.NoneEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class QualaNiaEditNoticeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    repository: OpenNoticesRepository
) : ViewModel() {
    val repository: NoticeRepository = repository
    /**
     * Both ids default to -1 when their navigation argument is missing.
     */
    val qualaNiaId: Long = savedStateHandle["qualaNiaId"] ?: -1L
    val noticeId: Long = savedStateHandle["noticeId"] ?: -1L
    
    val _uiState = MutableStateFlow(EditPostUiState())
    val uiState = _uiState.asStateFlow()
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var draft: EditPostUiState
    val _formState = MutableStateFlow(
        GalnenorEditNoticeUiState(false, false, NoneEvent, ErrorMessageProvider.None)
    )
    val formState = _formState.asStateFlow()

    fun clearInput() {
        // Only the submitting flag is reset; the other form fields and uiState stay unchanged.
        _formState.update { it.copy(isSubmitting = false) }
    }

}
