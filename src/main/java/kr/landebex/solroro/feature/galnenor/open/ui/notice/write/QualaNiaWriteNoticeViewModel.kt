/*
 * Holds one notice form for a given qualaNiaId. In edit mode it first fills the title and body
 * from the repository. After that, updateTitle and updateBody change them, and submit sends the
 * form when both are non-blank and no send is running. isSending, isPostComplete and
 * networkErrorState in the same FormState tell the UI how a send ended.
 */
package kr.landebex.solroro.feature.galnenor.open.ui.notice.write

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ads3.OpenNoticesRepository
import app.galnenor.model.PostContent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// The organiser's notice form
// (route detail/{qualaNiaId}/writenotice, with a noticeId to edit one): a new notice goes through
// OpenNoticesRepository.saveNotice, an edit through insertNotice, the notice to edit comes from loadNoticeSummary.
class QualaNiaWriteNoticeViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: OpenNoticesRepository,
) : ViewModel() {
    /**
     * This is -1 when the argument is missing, and it is still passed to every repository call.
     */
    private val qualaNiaId: Long = savedStateHandle["qualaNiaId"] ?: -1L
    /**
     * Without a noticeId argument this is -1, which marks a new notice rather than an edit.
     */
    private val noticeId: Long = savedStateHandle["noticeId"] ?: -1L

    data class FormState(
        val title: String = "",
        val body: String = "",
        val editMode: Boolean = false,
        val isSending: Boolean = false,
        val isPostComplete: Boolean = false,
        val networkErrorState: String = "",
    )

    private val _formState = MutableStateFlow(FormState())
    val formStateFlow = _formState.asStateFlow()

    init {
        viewModelScope.launch {
            // Any noticeId other than -1 loads the existing notice; a new notice leaves the
            // default FormState as it is.
            val editMode = noticeId != -1L
            if (editMode) {
                repository.loadNoticeSummary(qualaNiaId, noticeId)
                    .onSuccess { notice ->
                        notice as PostContent
                        // The notice's content field fills the form's body.
                        _formState.update { it.copy(title = notice.title, body = notice.content, editMode = true) }
                    }
                    .onFailure { error -> _formState.update { it.copy(networkErrorState = error.message ?: error.toString()) } }
            }
        }
    }

    fun updateTitle(text: String) = _formState.update { it.copy(title = text) }

    fun updateBody(text: String) = _formState.update { it.copy(body = text) }

    fun submit() {
        val form = formStateFlow.value
        // A blank title or body, such as "  ", or a send already running, makes the call return
        // without doing anything.
        if (form.title.isBlank() || form.body.isBlank() || form.isSending) return
        // This is set before launching, so a second tap before the coroutine runs already sees
        // isSending and returns.
        _formState.update { it.copy(isSending = true) }
        viewModelScope.launch {
            // The form was read once above, so edits made while sending are not sent. Both calls
            // pass an empty string and an empty list, and the edit call also passes false.
            val result = if (form.editMode) repository.insertNotice(qualaNiaId, noticeId, form.title, form.body, "", emptyList(), false)
            else repository.saveNotice(qualaNiaId, form.title, form.body, "", emptyList())
            result
                .onSuccess { _formState.update { it.copy(isSending = false, isPostComplete = true) } }
                .onFailure { error -> _formState.update { it.copy(isSending = false, networkErrorState = error.message.orEmpty()) } }
        }
    }

    /**
     * Resets only isPostComplete; the other fields are kept.
     */
    fun clearError() = _formState.update { it.copy(isPostComplete = false) }
}
