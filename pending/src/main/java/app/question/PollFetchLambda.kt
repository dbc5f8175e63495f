/*
 * Submits the question being composed. It raises isLoading, reads the form from the view model's
 * uiState and sends it through savePlaylist. A failed result goes to handleError, and only a
 * successful one sets submitted. Whatever the outcome, it waits one second before clearing
 * isLoading, so the loading flag stays up at least that long after the call returns.
 */
package app.question

import app.remote2.RemoteMusicRepository
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

class PollFetchLambda(
    private val viewModel: QuestionViewModel
) {
    suspend fun pollFetch() {
        val state = viewModel.state
        while (true) {
            val current = state.value
            if (state.compareAndSet(
                    current,
                    (current as QuestionUiState).copy(isLoading = true)
                )
            ) {
                break
            }
        }

        // Missing values get fallbacks. With no category or type chosen, both names are sent as
        // empty strings, and with no answer picked the index is sent as -1.
        val quizState = viewModel.uiState.value as QuestionUiState
        val quizCategory = (quizState.category?.name) ?: ""
        val quizType = (quizState.quizTypeInfo?.name) ?: ""
        val answerIndex = (quizState.selectedIndex) ?: -1

        val repoPoll = viewModel.repository as RemoteMusicRepository
        val param1 = quizState.contentItems
        val param2 = quizState.imageItems
        val param3 = quizState.questionText
        val param4 = quizState.hintText
        val param5 = quizState.explanationText

        // Arguments go in this order: category, type, question, hint, explanation, content items,
        // image items, answer index.
        val result = repoPoll.savePlaylist(
            quizCategory,
            quizType,
            param3,
            param4,
            param5,
            param1,
            param2,
            answerIndex
        )

        result.exceptionOrNull()?.let { viewModel.handleError(it) }
        if (result.isSuccess) {
            while (true) {
                val current = state.value
                if (state.compareAndSet(
                        current,
                        (current as QuestionUiState).copy(submitted = true)
                    )
                ) {
                    break
                }
            }
        }

        delay(1.seconds)
        while (true) {
            val current = state.value
            if (state.compareAndSet(
                    current,
                    (current as QuestionUiState).copy(isLoading = false)
                )
            ) {
                break
            }
        }
    }
}
