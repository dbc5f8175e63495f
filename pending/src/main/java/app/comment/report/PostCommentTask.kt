/*
 * Sends commentText through repository.fetchRepliesCount and reports the outcome through
 * showDeleteDialog or the failure handlers. Commenting is disabled and isSending set before the
 * request.
 */
package app.comment.report

import app.exception.BannedWordException
import app.exception.RestrictedException
import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaCommentsViewModel
import kotlinx.coroutines.flow.update

internal suspend fun QualaNiaCommentsViewModel.postComment() {
    mutableUiState.update {
        it.copy(
            enableComment = false,
            isSending = true,
        )
    }
    val writeText = uiState.value.commentText
    repository.fetchRepliesCount(qualaNiaId, writeText)
        .onFailure { throwable ->
            resetState()
            // After resetState, RestrictedException passes its reason to setCommentCount, a banned
            // word sets the BanWordException dialog, and other errors call clearError.
            when (throwable) {
                is RestrictedException -> {
                    setCommentCount(throwable.reason)
                }

                is BannedWordException -> {
                    mutableUiState.update {
                        it.copy(isSending = false, showDeleteDialog = ErrorState.BanWordException)
                    }
                }

                else -> {
                    clearError()
                }
            }
        }
        .onSuccess {
            // Success clears the typed text and shows the Send dialog.
            mutableUiState.update {
                it.copy(
                    commentText = "",
                    isSending = false,
                    showDeleteDialog = QualaNiaSentDialogState.Send
                )
            }
        }
}
