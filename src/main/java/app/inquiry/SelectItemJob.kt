/*
 * Uploads the inquiry form through the repository, working from one snapshot of the UI state taken
 * at the start. isSending is raised before the upload and lowered after it. Success sets the
 * firstDaySelector event, while failures pass to reportError.
 */
package app.inquiry

import android.net.Uri
import kotlinx.coroutines.flow.update
import app.model2.InquiryCategory

/** フォーム内容を送信 */
internal suspend fun StateViewModel.saveSession() {
    uiStateFlow
        .value
        .apply {
            mutableState.update {
                it.copy(
                    isSending = true
                )
            }
            // With no category chosen nothing is uploaded, but isSending still falls back to false
            // below.
            postFormUiState.category?.let { category ->
                category as InquiryFormCategory
                val result = repository.uploadInquiry(
                    uris = postFormUiState.imageUris.map(Uri::parse),
                    title = postFormUiState.title,
                    email = email,
                    text = postFormUiState.content,
                    category = InquiryCategory(category.id.toInt(), category.getLabel()),
                )
                result.onFailure(::reportError)
                result.onSuccess {
                    mutableState.update {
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
