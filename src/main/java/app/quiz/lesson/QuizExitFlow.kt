/*
 * Reacts to the lesson's current UI action state by setting the dialog flag and calling the
 * callbacks. A cancel hides the dialog, tells QuizViewModel the exit dialog was shown, waits 100
 * ms and then calls onDone. A retry shows the dialog. A result hides the dialog and passes the
 * lesson's id, name and current name to onNavigate.
 */
package app.quiz.lesson

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kr.landebex.solroro.feature.lanratro.quiz.QuizViewModel
import kr.landebex.solroro.feature.lanratro.quiz.lesson.QuizLessonViewModel
import kr.landebex.solroro.feature.lanratro.quiz.lesson.QuizLessonViewModel.UiState
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * 클래스가 이용하는 기능: CancelAction, InProgressAction, QuizLessonViewModel,
 *                  QuizViewModel, ResultAction, RetryAction, UiState, copy,
 *                  delay, update
 */
class QuizExitFlow(
    private val quizViewModel: QuizViewModel,
    private val onDone: () -> Unit,
    private val lessonViewModel: QuizLessonViewModel,
    private val uiState: State<UiState>,
    private val showDialog: MutableState<Boolean>,
    private val onNavigate: (lessonId: String, lessonName: String, currentName: String) -> Unit,
) {
    suspend fun execute() {
        when (uiState.value.state) {
            InProgressAction.instance -> Unit
            CancelAction.instance -> {
                showDialog.value = false
                quizViewModel.onExitDialogShown()
                delay(100.milliseconds)
                onDone()
            }
            RetryAction.instance -> {
                showDialog.value = true
            }
            ResultAction.instance -> {
                showDialog.value = false
                onNavigate(lessonViewModel.lessonId, lessonViewModel.lessonName, lessonViewModel.currentName)
            }
        }
        // The reset runs after every branch, including in-progress, so the next call finds no
        // pending action unless a new one has been set.
        lessonViewModel.mutableState.update { it.copy(state = InProgressAction.instance) }
    }
}
