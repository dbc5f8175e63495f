package app.ui.action

import android.net.Uri
import android.util.Base64
import android.webkit.MimeTypeMap
import androidx.lifecycle.viewModelScope
import app.community2.CreateCommunity
import java.io.File
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// The create-community form's pieces that its view model and state name.

/** The result of the community name's availability check (CreateCommunityViewModel.checkName). */
sealed interface NameCheckState {
    data object Idle : NameCheckState
    data object Valid : NameCheckState
    data object Invalid : NameCheckState
}

/** Which picture a picker is open for ([Show]). */
enum class ImageType { Main, Thumbnail }

/** Whether the form's picture picker is open ([Show]) or not. */
interface ImagePickerState

data object ImagePickerIdle : ImagePickerState

/** No event waits (CreatedEventHandler's other branch). */
data object NoEvent : CommunityEvent

/** Changes the form's fields (the screen's text fields, join type and pictures). */
fun CreateCommunityViewModel.updateForm(transform: (CommunityFormUiState) -> CommunityFormUiState) =
    uiState.update { it.copy(formUiState = transform(it.formUiState)) }

/**
 * Creates the community (POST communities) for the route's artist with the form's name, description, tags (space
 * separated in the field, a comma list to the server), join type and pictures (their files as Base64, with their type);
 * the new id becomes the Created event, a failure an error.
 */
fun CreateCommunityViewModel.createCommunity() {
    val form = uiState.value.formUiState
    fun file(uri: Uri) = uri.path?.let(::File)?.takeIf { it.isFile }
    fun type(file: File?) = file?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.extension) ?: "image/jpeg" }.orEmpty()
    fun encode(file: File?) = file?.let { Base64.encodeToString(it.readBytes(), Base64.NO_WRAP) }.orEmpty()
    val main = file(form.mainImageUri)
    val thumbnail = file(form.thumbnailImageUri)
    val community = CreateCommunity(artistId.toLong(), form.name.trim(), form.description,
        form.tags.split(' ').map { it.removePrefix("#") }.filter { it.isNotEmpty() }.joinToString(","),
        encode(main), type(main), encode(thumbnail), type(thumbnail), form.selectedCommunityJoinType)
    uiState.update { it.copy(isCreateRequesting = true) }
    viewModelScope.launch {
        nameChecker.createCommunity(community)
            .onSuccess { id -> uiState.update { it.copy(event = Created(id.toString())) } }
            .onFailure { error -> uiState.update { it.copy(isCreateRequesting = false, errors = it.errors + error) } }
    }
}
