package app.inquiry

import kotlinx.coroutines.flow.update
import app.model.InquiryCategory
import app.remote.SessionRemoteSource

/** フォーム内容を送信 */
internal suspend fun StateViewModel.saveSession() {
    // Fields come from this snapshot, taken before sending, so edits made during the send are not
    // submitted.
    uiStateFlow
        .value
        .apply {
            mutableState.update {
                it.copy(
                    isSending = true
                )
            }
            // Without a category nothing is sent, yet isSending is still reset below.
            postFormUiState.category?.let { category ->
                category as InquiryFormCategory
                val result = (repository as SessionRemoteSource).saveSession(
                    imagePaths = postFormUiState.imageUris,
                    inquiryType = postFormUiState.title,
                    email = email,
                    content = postFormUiState.content,
                    inquiryCategory = InquiryCategory(
                        id = category.categoryId,
                        name = category.label,
                    )
                )
                result.onFailure(::reportError)
                result.onSuccess {
                    mutableState.update {
                        // Set only after a successful send; on failure the event is left
                        // unchanged.
                        it.copy(
                            event = AnimateEffect.firstDaySelector,
                        )
                    }
                }
            }
            mutableState.update {
                it.copy(
                    isSending = false,
                )
            }
        }
}
