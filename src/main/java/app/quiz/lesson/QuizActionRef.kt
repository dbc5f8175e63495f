/*
 * Packs four no-argument actions into one callback, chosen by kind. The receiver is typed as Any
 * and is cast to the view model that the chosen kind expects. Kinds 1 and 2 drive the exit dialog
 * on QuizViewModel. Kind 0 and every other value act on QuizLessonRetryViewModel.
 */
package app.quiz.lesson

import androidx.lifecycle.viewModelScope
import kr.landebex.solroro.feature.lanratro.quiz.QuizViewModel
import kr.landebex.solroro.feature.lanratro.quiz.lesson.QuizLessonRetryViewModel
import app.model.AdFormat
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 클래스가 이용하는 기능: QuizLessonRetryViewModel, QuizViewModel, RetryStateNone,
 *                  collect, update, viewModelScope
 */
class QuizActionRef(
    private val receiver: Any,
    private val kind: Int,
) : Function0<Unit> {

    override operator fun invoke() {
        when (kind) {
            0 -> (receiver as QuizLessonRetryViewModel).mutableState.update { it.copy(quizLessonRetryState = RetryStateNone.instance) }
            1 -> (receiver as QuizViewModel).showExitDialog()
            2 -> (receiver as QuizViewModel).onExitDialogShown()
            else -> (receiver as QuizLessonRetryViewModel).let { vm ->
                vm.viewModelScope.launch {
                    // Requests an interstitial paired with 2 seconds and a replaced ad paired with
                    // 5 seconds. An upstream error sets the error dialog flag; otherwise each
                    // emitted event goes to LessonRetryCollector.
                    vm.solroroAds.loadAds(AdFormat.Interstitial to 2.seconds, AdFormat.Replaced to 5.seconds).catch { vm.mutableState.update { state -> state.copy(showTemporaryErrorDialog = true) } }.collect(LessonRetryCollector(vm))
                }
            }
        }
    }
}
