/*
 * Sends the form as an inquiry on behalf of the view model. It marks the form as sending, reads
 * the current state and, only when a category is chosen, passes the project id, pictures, title,
 * email and content to the repository. Success sets the ScreenCallback event and failure goes to
 * addError.
 */
package zenvirex

import kotlinx.coroutines.flow.update
import app.model.InquiryCategory

internal class SubmitInquiryJob(private val viewModel: ZenviRexViewModel) {
    suspend operator fun invoke() {
        viewModel.formState.update { it.copy(isSending = true) }

        val state = viewModel.readOnlyUiState.value
        val postFormUiState = state.postFormUiState
        val category = postFormUiState.category

        // With no category nothing is sent and no error is queued; isSubmittable already requires
        // a category.
        if (category != null) {
            // Smart-casts for id and label; a category of any other type throws ClassCastException
            // here.
            category as ZenviRexCategory
            val eventType = InquiryCategory(
                category.id,
                category.label,
            )
            viewModel.formRepository
                .sendRequest(
                    projectId = viewModel.projectId,
                    imageUris = postFormUiState.imageUris,
                    title = postFormUiState.title,
                    email = state.email,
                    content = postFormUiState.content,
                    eventType = eventType,
                ).onSuccess {
                    viewModel.formState.update { it.copy(event = ScreenCallback) }
                }.onFailure { viewModel.addError(it) }
        }

        // Cleared after success, failure or a skipped send alike; onSend reads this flag.
        viewModel.formState.update { it.copy(isSending = false) }
    }
}
