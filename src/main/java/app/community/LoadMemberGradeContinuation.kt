/*
 * Checks write permission for the session and, if it is granted, appends a NavigateToWritePost
 * event with the current grade and a category taken from the selected tab. A
 * ServerMessageException shows its message in an error dialog, and any other error goes to
 * handleError.
 */
package app.community

import app.dialog.ErrorDialogState
import network.community.model.PostType
import app.network.ServerMessageException
import kotlinx.coroutines.flow.update

internal class LoadMemberGradeContinuation(
    private val viewModel: PostDetailViewModel
) {

    suspend fun run() {
        val result = viewModel.repository.checkWritePermission(viewModel.sessionKey)
        val error = result.exceptionOrNull()
        if (error != null) {
            if (error is ServerMessageException) {
                viewModel.mutableState.update { it.copy(errorDialog = ErrorDialogState(error.errorMessage)) }
            } else {
                viewModel.handleError(error)
            }
        }
        result.onSuccess {
            viewModel.mutableState.update { state ->
                // Maps the selected category tab to the initial post category
                val category = when (state.selectedCategoryTab.ordinal) {
                    1 -> PostType.Chat
                    2 -> PostType.Info
                    3 -> PostType.Certification
                    else -> null
                }
                state.copy(
                    events = state.events + NavigateToWritePost(viewModel.sessionKey, state.myGrade, category)
                )
            }
        }
    }
}
