/*
 * Sends the current input text as a reply, with isReplySending set around the call. Failures are
 * sorted by type: a rate-limit wait opens a dialog with its end time, an ApiFailure opens the
 * ban-word dialog, and anything else goes to handleError. On success the returned reply is
 * appended, the input text is cleared and a CreatePost event is queued.
 */
package app.comments2

import app.error2.ApiFailure
import app.error2.RateLimitWait
import popup.ShowEndTime

internal class SubmitUserInfoJob(
    private val viewModel: CommentViewModel,
    private val userId: String,
    private val communityId: String,
) {
    suspend fun run() {
        viewModel.uiState.update { it.copy(isReplySending = true) }
        val text = viewModel.readOnlyState.value.inputText

        val result =
            viewModel.repository.submitReply(
                viewModel.postId,
                viewModel.communityId,
                text,
                userId,
                viewModel.parentId,
            )

        val exception = result.exceptionOrNull()
        when (exception) {
            is RateLimitWait -> {
                val endTime = exception.endDateTime
                viewModel.uiState.update { it.copy(rateLimitDialogState = ShowEndTime(endTime)) }
            }

            is ApiFailure -> {
                viewModel.uiState.update { it.copy(showBanWordDialog = true) }
            }

            // A successful result has no exception, so there is nothing to show here.
            null -> {
            }

            else -> {
                viewModel.handleError(exception)
            }
        }
        if (result.isSuccess) {
            // writerId on the returned reply is replaced with the communityId given to this job.
            val item = result.getOrThrow().copy(writerId = communityId)
            viewModel.uiState.update {
                it.copy(
                    replies = it.replies + item,
                    inputText = "",
                    events = it.events + CreatePost,
                )
            }
        }
        viewModel.uiState.update { it.copy(isReplySending = false) }
    }
}
