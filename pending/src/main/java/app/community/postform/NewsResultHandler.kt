/*
 * Submits the current form for viewModel.category and maps the outcome onto the shared uiState,
 * with isSubmitting raised around the call. Banned-word failures become form errors, the limit
 * failure raises the write-restriction flag and any other failure goes to reportError. Success
 * appends a WriteComplete event carrying the new post's id.
 */
package app.community.postform

import app.community.form.PostFormError
import app.error2.ContentState
import app.error2.LimitExceeded
import app.error2.TitleState
import app.util.withError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** フォーム内容を投稿し、結果を状態に反映するコルーチン本体。 */
class NewsResultHandler(private val viewModel: NewsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.update { it.copy(isSubmitting = true) }
        // The form is read once, after the busy flag is set, so edits made while the request runs
        // are not sent.
        val state = viewModel.uiStateFlow.value
        val form = state.form
        // With no category chosen, postType is passed as null.
        val postType = form.category?.postType
        viewModel.repository.writePost(
            viewModel.category,
            form.title,
            form.content,
            state.isManagerGrade,
            postType,
            form.images,
        )
            .onFailure { throwable ->
                when (throwable) {
                    is TitleState -> {
                        viewModel.uiState.update { it.copy(form = it.form.withError(PostFormError.HasBanWordTitle)) }
                    }
                    is ContentState -> {
                        viewModel.uiState.update { it.copy(form = it.form.withError(PostFormError.HasBanWordContent)) }
                    }
                    is LimitExceeded -> {
                        // The limit case shows the restriction instead of adding to the error
                        // list.
                        viewModel.uiState.update { it.copy(showWriteRestriction = true) }
                    }
                    else -> viewModel.reportError(throwable)
                }
            }
            .onSuccess { post ->
                viewModel.uiState.update { it.copy(events = it.events + WriteComplete(viewModel.category, post.id)) }
            }
        viewModel.uiState.update { it.copy(isSubmitting = false) }
    }
}
