/*
 * Reports a user through the repository with the chosen SelectedItem. On success it opens the
 * repeat-report block dialog and clears the reply target; a failure goes to handleError.
 */
package app.comments2

import app.model.SelectedItem
import popup.NoUser
import popup.ShowRepeatReportUserBlock
import popup.ShowUser

internal class ToggleSubtitleJob(
    private val viewModel: CommentViewModel,
    private val userId: String,
    private val communityId: String,
    private val permission: SelectedItem,
    private val title: String,
    private val subtitle: String,
) {
    suspend fun run() {
        val result = viewModel.repository.reportUser(viewModel.postId, viewModel.communityId, userId, communityId, permission)
        result.exceptionOrNull()?.also { viewModel.handleError(it) }
        if (result.isSuccess) {
            val hidden = result.getOrThrow()
            viewModel.uiState.update {
                // A true result shows the user with the title and subtitle; a false result shows
                // the NoUser variant.
                it.copy(
                    repeatReportUserBlockDialogState =
                        ShowRepeatReportUserBlock(if (hidden) ShowUser(title, subtitle) else NoUser),
                )
            }
            viewModel.clearReplyTarget()
        }
    }
}
