package app.community7

import app.error2.AboutContentState
import app.error2.EventStateL
import app.error2.TagsState
import app.ui.action.ImageSizeError
import formerrors.withError
import kotlinx.coroutines.flow.update

/** コミュニティ情報編集の保存送信コルーチン。 */
internal class SubmitCoroutine(private val viewModel: UserInfoViewModel) {
    suspend fun run() {
        val uiState = viewModel._uiState
        uiState.update { it.copy(isSaveRequesting = true) }
        // The values read here, after isSaveRequesting is set, are the ones sent.
        val form = viewModel.uiState.value.formUiState
        val result = viewModel.repository.updateCommunity(
            viewModel.userId, form.name, form.description, form.tags,
            form.mainImageUri, form.thumbnailImageUri, form.selectedCommunityJoinType,
        )
        result.exceptionOrNull()?.let {
            // Ban-word failures attach to the matching field's error. Other failures go to
            // showError.
            when (it) {
                is EventStateL -> uiState.update { it.copy(formUiState = it.formUiState.withError(ImageSizeError.HasBanWordName)) }
                is AboutContentState -> uiState.update { it.copy(formUiState = it.formUiState.withError(ImageSizeError.HasBanWordDescription)) }
                is TagsState -> uiState.update { it.copy(formUiState = it.formUiState.withError(ImageSizeError.HasBanWordTag)) }
                else -> viewModel.showError(it)
            }
        }
        // The saved event is raised only on success. isSaveRequesting is cleared after both
        // outcomes.
        if (result.isSuccess) uiState.update { it.copy(event = SavedEvent(viewModel.userId)) }
        uiState.update { it.copy(isSaveRequesting = false) }
    }
}
