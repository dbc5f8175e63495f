/*
 * Fills an edit form with an existing notice, lets the user change its fields, and saves it. init
 * loads the notice into uiState and keeps the same value in draft. The update methods change
 * single fields through the with helper, which carries the length limits and image settings over.
 * editNotice sends a snapshot of the form and uses draft only to decide whether the images
 * changed. Save progress, the completion event and errors live apart from the form, in formState.
 */
package kr.landebex.solroro.feature.galnenor.open.ui.notice.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.actions.EditPostUiState
import app.galnenor.model.PostContent
import app.payment.ui.NetworkErrorState
import dagger.hilt.android.lifecycle.HiltViewModel
import ads3.OpenNoticesRepository
import galnenor.notice.EditCompleteEvent
import galnenor.notice.GalnenorEditNoticeUiState
import galnenor.notice.NoneEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// The organiser's edit of a notice (route detail/{qualaNiaId}/notice/{noticeId}/edit). The members below clearInput
// do the work of the compiled lambdas galnenor/notice/NoticeActionRef, NoticeFieldUpdater and
// SaveNoticeCoroutine (the notice is loaded through OpenNoticesRepository.loadNoticeSummary, saved through insertNotice).
@HiltViewModel
class QualaNiaEditNoticeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    repository: OpenNoticesRepository
) : ViewModel() {
    val repository: OpenNoticesRepository = repository
    val qualaNiaId: Long = savedStateHandle["qualaNiaId"] ?: -1L
    val noticeId: Long = savedStateHandle["noticeId"] ?: -1L
    
    val _uiState = MutableStateFlow(EditPostUiState())
    val uiState = _uiState.asStateFlow()
    /**
     * Set only by a successful load; until then it is uninitialized, which editNotice checks
     * before reading it.
     */
    lateinit var draft: EditPostUiState
    val _formState = MutableStateFlow(
        GalnenorEditNoticeUiState(false, false, NoneEvent.instance, NetworkErrorState.None)
    )
    val formState = _formState.asStateFlow()

    fun clearInput() {
        // Only isLoading is cleared; the form fields stay untouched.
        _formState.update { it.copy(isLoading = false) }
    }

    /**
     * Placed after the flows are declared: viewModelScope dispatches on
     * Dispatchers.Main.immediate, so the block can start during construction and needs _uiState
     * and _formState already set.
     */
    init {
        viewModelScope.launch {
            repository.loadNoticeSummary(qualaNiaId, noticeId)
                .onSuccess { notice ->
                    notice as PostContent
                    // Built from the current form but then assigned outright, so text typed before
                    // the load ends is overwritten; a null youTubeUrl becomes "" and each image
                    // URL becomes a string.
                    val loaded = _uiState.value.with(title = notice.title, content = notice.content,
                        youTubeUrl = notice.youTubeUrl.orEmpty(), postImageUris = notice.imageUrls.map { it.toString() })
                    draft = loaded
                    _uiState.value = loaded
                }
                .onFailure { _formState.update { it.copy(networkErrorState = NetworkErrorState.Network) } }
        }
    }

    fun updateTitle(text: String) = _uiState.update { it.with(title = text) }

    fun updateContent(text: String) = _uiState.update { it.with(content = text) }

    fun updateYouTubeLInk(text: String) = _uiState.update { it.with(youTubeUrl = text) }

    /** Drops the oldest shown error. */
    fun errorShown() = _uiState.update { it.with(error = it.error.drop(1)) }

    /**
     * Only clears the back-press warning flag.
     */
    fun backPressWarningShown() = _formState.update { it.copy(showBackPressWarning = false) }

    /** Saves the form; a second tap while a save runs does nothing. */
    fun editNotice() {
        // isLoading goes true synchronously below, before the launch, so a second tap already sees
        // it and returns.
        if (formState.value.isLoading) return
        // The snapshot is taken before launching, so edits made during the save are not sent.
        val snapshot = uiState.value
        _formState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            // The images go again only when they differ from the loaded notice's.
            val imageChanged = ::draft.isInitialized && draft.postImageUris != snapshot.postImageUris
            val result = repository.insertNotice(qualaNiaId, noticeId, snapshot.title, snapshot.content, snapshot.youTubeUrl,
                snapshot.postImageUris.map { it.toString() }, imageChanged)
            // A Result is either a failure or a success, so exactly one of these two updates runs:
            // the Network error or EditCompleteEvent, never both.
            if (result.isFailure) _formState.update { it.copy(networkErrorState = NetworkErrorState.Network) }
            if (result.isSuccess) _formState.update { it.copy(event = EditCompleteEvent.instance) }
            // isLoading is cleared last, in a separate update, so a collector may see the event or
            // error while isLoading is still true.
            _formState.update { it.copy(isLoading = false) }
        }
    }
}

/**
 * Rebuilds GalnenorEditNoticeUiState positionally; any field not named keeps the receiver's value.
 */
private fun GalnenorEditNoticeUiState.copy(
    isLoading: Boolean = this.isLoading, showBackPressWarning: Boolean = this.showBackPressWarning,
    event: Any = this.event, networkErrorState: NetworkErrorState = this.networkErrorState,
) = GalnenorEditNoticeUiState(isLoading, showBackPressWarning, event, networkErrorState)

/**
 * Only title, content, images, YouTube URL and errors can change; titleLengthRange,
 * contentLengthRange, maxPostImages and maximumImageFileSizeMB always come from the receiver.
 */
private fun EditPostUiState.with(
    title: String = this.title, content: String = this.content, postImageUris: List<*> = this.postImageUris,
    youTubeUrl: String = this.youTubeUrl, error: List<*> = this.error,
) = EditPostUiState(title, titleLengthRange, content, contentLengthRange, postImageUris, maxPostImages, maximumImageFileSizeMB, youTubeUrl, error)
