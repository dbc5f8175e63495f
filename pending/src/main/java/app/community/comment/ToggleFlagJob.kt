/*
 * Sends a flag toggle for the post with the page token, branch and sort order. The Boolean result
 * decides what the repeat-report dialog shows, and setDone then closes the confirm dialog.
 * Failures go to reportError and leave both dialogs as they were.
 */
package app.community.comment

import app.model.SelectedItem
import kotlinx.coroutines.flow.update
import popup.NoUserDialog
import popup.ShowRepeatReportUserBlock
import popup.ShowUser

class ToggleFlagJob(
    private val viewModel: PageViewModel,
    private val pageToken: String,
    private val branch: String,
    private val sortOrder: SelectedItem,
    private val userName: String,
    private val profileUrl: String
)
{
    suspend fun run() {
        viewModel.repository.toggleFlag(
            viewModel.ownerId,
            viewModel.repoName,
            this.pageToken,
            this.branch,
            this.sortOrder
        ).fold(
            onSuccess = { hasUser ->
                viewModel.state.update {
                    // For example, a result of true gives
                    // ShowRepeatReportUserBlock(ShowUser(userName, profileUrl)), and false gives
                    // ShowRepeatReportUserBlock(NoUserDialog).
                    it.copy(
                        repeatReportUserBlockDialogState =
                            ShowRepeatReportUserBlock(
                                if (hasUser) ShowUser(
                                    userName, profileUrl
                                ) else NoUserDialog
                            )
                    )
                }
                viewModel.setDone()
            },
            onFailure = {
                viewModel.reportError(it)
            }
        )
    }
}
