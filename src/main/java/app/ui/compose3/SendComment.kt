/*
 * Posts the comment; failures go to addError, success hides the repeat-report dialog.
 */
package app.ui.compose3

suspend fun VoteCommentsViewModel.SendComment(
    text: String,
) {
    commentRepository.postComment(
        voteId = voteId,
        text = text
    ).onFailure { exception ->
        addError(exception)
    }.onSuccess {
        hideRepeatReportDialog()
    }
}
