/*
 * Sends the current form to updateCommunity while isSaveRequesting is set. Ban-word failures are
 * added to the form's error collection, and any other failure goes to showError. The Saved event
 * is emitted only on success.
 */
package app.community7

import app.exception.BanWordContentException
import exception.BanWordNameException
import exception.BanWordTagException
import kotlinx.coroutines.flow.update

/** コミュニティ情報編集の保存送信コルーチン。 */
internal class SubmitCoroutine(private val viewModel: UserInfoViewModel) {
    suspend fun run() {
        val uiState = viewModel._uiState
        uiState.update { it.copy(isSaveRequesting = true) }
        // The form is read once here, so edits made while the request runs are not sent.
        val form = viewModel.uiState.value.formUiState
        val result = viewModel.repository.updateCommunity(
            viewModel.userId, form.name, form.description, form.tags,
            form.mainImageUri, form.thumbnailImageUri, form.selectedCommunityJoinType,
        )
        // Each of the three ban-word exceptions is appended to the form's error collection. Any
        // other exception is passed to showError.
        result.exceptionOrNull()?.let { error ->
            when (error) {
                is BanWordNameException -> uiState.update { it.copy(formUiState = it.formUiState.copy(error = it.formUiState.error + error)) }
                is BanWordContentException -> uiState.update { it.copy(formUiState = it.formUiState.copy(error = it.formUiState.error + error)) }
                is BanWordTagException -> uiState.update { it.copy(formUiState = it.formUiState.copy(error = it.formUiState.error + error)) }
                else -> viewModel.showError(error)
            }
        }
        if (result.isSuccess) uiState.update { it.copy(event = Saved(viewModel.userId)) }
        // The flag is cleared after both a successful and a failed result.
        uiState.update { it.copy(isSaveRequesting = false) }
    }
}
