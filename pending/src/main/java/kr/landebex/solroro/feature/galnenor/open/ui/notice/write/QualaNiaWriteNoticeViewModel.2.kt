/*
 * Loads the notice named by the saved "id" argument into a post form state when one is given, and
 * otherwise only marks the form as a new post. The loaded form or any load error reaches the UI
 * through formStateFlow. submitState carries the submit flags, and clearError resets the
 * completion flag among them.
 */
package kr.landebex.solroro.feature.galnenor.open.ui.notice.write

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.actions.EditPostUiState
import errormessage.ErrorMessageProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ads3.OpenNoticesRepository
import noticedata.OpenNoticesRepositoryImpl
import app.QualaNiaWriteNoticeUiState

class QualaNiaWriteNoticeViewModel(
  savedStateHandle: SavedStateHandle,
  repository: OpenNoticesRepositoryImpl,
) : ViewModel() {
  private val repository: OpenNoticesRepository = repository
  /**
   * -1 stands for no id; any other value, including 0, puts the form into edit mode.
   */
  private val noticeId = savedStateHandle.get<Long>("id") ?: -1L

  private val _formState = MutableStateFlow(EditPostUiState())
  val formStateFlow = _formState.asStateFlow()
  private val _submitState = MutableStateFlow(
    QualaNiaWriteNoticeUiState(false, false, false, ErrorMessageProvider.INITIAL)
  )
  val submitState = _submitState.asStateFlow()
  lateinit var writeForm: EditPostUiState

  init {
    viewModelScope.launch {
      val editMode = noticeId != -1.toLong()
      if (editMode) {
        repository.getNoticeById(noticeId = noticeId)
          .onSuccess {
            // Replaces the whole form, so fields not listed take the EditPostUiState defaults;
            // hasThumbnail is true when the notice has at least one image.
            _formState.value = EditPostUiState(
              title = it.title,
              body = it.body,
              hasThumbnail = it.images.isNotEmpty(),
              imageStringList = it.images,
              editMode = editMode
            )
          }
          .onFailure { error ->
            (error.message ?: error.toString()).let { errorMessage ->
              _formState.update {
                // A failure whose message is null reports the exception's description instead.
                it.copy(networkErrorState = errorMessage)
              }
            }
          }
      } else {
        // For a new post only editMode is set, to false, and the rest of the form keeps its
        // defaults.
        _formState.update { it.copy(editMode = editMode) }
      }
    }
  }

  fun clearError() =
    _submitState.update { it.copy(isPostComplete = false) }
}
