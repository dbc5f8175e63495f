/*
 * Posts the current input text as a comment while isCommentSending is raised. On success it clears
 * the input and queues COMMENT_ADDED. A rate-limit failure opens the end-time dialog, an
 * ApiFailure sets showApiError, and anything else goes to reportError.
 */
package app.community.comment

import app.error2.ApiFailure
import app.error2.RateLimitWait
import kotlinx.coroutines.flow.update
import popup.ShowEndTime

class RefreshJob(
    private val viewModel: PageViewModel,
) {
    suspend fun run() {
        viewModel.state.update {
            it.copy(
                isCommentSending = true
            )
        }

        // The text is read after the sending flag is set, so the text sent is the value at this
        // moment and later edits are not included.
        val inputText = viewModel.stateHolder.value.inputText

        viewModel
            .repository
            .postComment(
                viewModel.ownerId,
                viewModel.repoName,
                inputText
            )
            .fold(
                onSuccess = {

                    viewModel.state.update {
                        // Each successful post adds one event, and PageViewModel.dropFirstMessage
                        // consumes the events in order.
                        it.copy(
                            inputText = "",
                            events = it.events + COMMENT_ADDED
                        )
                    }
                },
                onFailure = { ex ->
                    when(ex) {
                        is RateLimitWait -> {
                            viewModel.state.update {
                                it.copy(
                                    showBanWordDialog = ShowEndTime(ex.endDateTime)
                                )
                            }
                        }
                        is ApiFailure ->{
                            viewModel.state.update {
                                it.copy(
                                    showApiError = true
                                )
                            }
                        }
                        else -> {
                            // Unclassified failures, cancellation included, go to reportError,
                            // which logs them but keeps CancellationException out of errors.
                            viewModel.reportError(ex)
                        }
                    }

                }
            )

        // 상태 정리
        viewModel.state.update { it.copy(isCommentSending = false) }
    }
}
