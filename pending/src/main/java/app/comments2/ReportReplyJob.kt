/*
 * Sends a reply report through the repository and routes any failure to handleError. On success,
 * the reply leaves the list and the result state records whether blocking its author should be
 * offered.
 */
package app.comments2

import app.model.SelectedItem
import kotlinx.coroutines.flow.update
import popup.NoUserDialog
import popup.ShowRepeatReportUserBlock
import popup.ShowUser

suspend fun reportReplyJob(
    viewModel: CommentViewModel,
    replyId: String,
    reasonText: String,
    reasonType: SelectedItem,
    userId: String,
    nickname: String,
) {
    viewModel.repository.reportReply(viewModel.postId, viewModel.communityId, replyId, reasonText, reasonType)
        .onFailure { viewModel.handleError(it) }
        .onSuccess { isRepeatReport ->
            // The reported reply is removed from the list; a repeat report offers to block its author.
            viewModel.uiState.update { state ->
                state.copy(
                    replyReportResultState = ShowRepeatReportUserBlock(
                        if (isRepeatReport) ShowUser(userId, nickname) else NoUserDialog
                    ),
                    replies = state.replies.filter { it.id != replyId },
                )
            }
            // This runs only on success and after the list update, and it closes the reply's
            // report dialog.
            viewModel.clearHighlight()
        }
}
