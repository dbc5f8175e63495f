/*
 * Posts a reply through repository.fetchTimeRange, using the text, category and parent id from the
 * current UI state, then updates that state. Sending is flagged before the call; each failure then
 * calls resetState first, and success sets isSending back to false.
 */
package app.comment.report

import app.exception.BannedWordException
import app.exception.RestrictedException
import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaRepliesViewModel
import kotlinx.coroutines.flow.update

internal suspend fun QualaNiaRepliesViewModel.postReply() {
    mutableUiState.update { it.copy(enableReply = false, isSending = true) }
    val qualaNiaId = this.qualaNiaId
    // These values are read once here, so edits made while the request runs do not change it.
    val replyText = uiState.value.replyText
    val categoryId = uiState.value.categoryId
    val parentId = uiState.value.parentComment.id
    repository.fetchTimeRange(qualaNiaId, replyText, categoryId, parentId)
        .onFailure { throwable ->
            resetState()
            // Restricted errors go to setPage and banned words raise BanWordExceptionNotice;
            // anything else calls clearError.
            when (throwable) {
                is RestrictedException -> setPage(throwable.reason)
                is BannedWordException -> {
                    mutableUiState.update {
                        it.copy(isSending = false, event = QualaNiaRepliesEvent.BanWordExceptionNotice)
                    }
                }

                else -> clearError()
            }
        }
        .onSuccess { fetchedReply ->
            val likedIds = communityRepository.fetchLikedReplyIds()
            val reply =
                fetchedReply.copy(isWriter = fetchedReply.writerId in likedIds)
            // One update appends the reply, raises the parent's replyCount (for example 3 to 4)
            // and clears the typed text.
            mutableUiState.update {
                it.copy(
                    parentComment = it.parentComment.copy(
                        replyCount = it.parentComment.replyCount + 1,
                    ),
                    replies = it.replies + reply,
                    replyText = "",
                    isSending = false,
                    event = QualaNiaRepliesEvent.ReplySent,
                )
            }
        }
}
