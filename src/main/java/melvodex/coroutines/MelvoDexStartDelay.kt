package melvodex.coroutines

import kotlinx.coroutines.delay
import kr.landebex.solroro.feature.lanratro.quiz.QuizViewModel
import kr.landebex.solroro.feature.lanratro.quiz.melvodex.QuizMelvoDexViewModel
import kotlin.time.Duration.Companion.milliseconds

/**
 * clearErrors+onExitDialogShown 후 100ms 대기.
 */
internal class MelvoDexStartDelay(
    private val viewModel: QuizMelvoDexViewModel,
    private val quizViewModel: QuizViewModel,
) {
    /**
     * These are the first three steps of the cancel branch in MelvoDexAnswerFlow, without onDone.
     * The caller resumes after 100 ms.
     */
    suspend fun run() {
        viewModel.clearErrors()
        quizViewModel.onExitDialogShown()
        delay(100.milliseconds)
    }
}
