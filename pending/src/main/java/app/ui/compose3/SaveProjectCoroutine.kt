/*
 * Asks the repository through isVoteAllowed whether the chosen entity may be acted on. On success
 * it opens the repeat-report dialog and hides the report dialog; a failure only goes to addError
 * and leaves the report dialog open.
 */
package app.ui.compose3

import app.flow6.update
import app.model.SelectedItem
import app.pagecache.VoteRepository
import popup.NoUser
import popup.ShowRepeatReportUserBlock
import popup.ShowUser

suspend fun VoteCommentsViewModel.saveProject(
    ident: String,
    owner: SelectedItem,
    type: String,
    targetId: String,
    targetContent: String
) {
    // ident, not targetId, is passed as the repository's targetId; targetId and targetContent only
    // feed the dialog.
    val result = (dependencies as VoteRepository).isVoteAllowed(
        entityOwner = owner,
        entityId = voteId,
        targetId = ident,
        name = type,
    )
    result.onFailure {
        addError(it)
    }
    if (result.isSuccess) {
        // getOrThrow does not throw here because isSuccess was checked; true shows ShowUser, false
        // shows NoUser.
        _uiState.update { currentState ->
            currentState.copy(
                repeatReportUserBlockDialogState = ShowRepeatReportUserBlock(
                    if (result.getOrThrow()) {
                        ShowUser(
                            targetId = targetId,
                            targetContent = targetContent,
                        )
                    } else NoUser
                )
            )
        }
        hideReportDialog()
    }
}
