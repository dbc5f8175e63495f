package kr.landebex.solroro.feature.lanratro.quiz.lesson

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.nav.serializers.RequestDailyQuizProgress
import app.nav.serializers.RequestDailyQuizProgressRecord
import app.callelio.CancelSlot
import app.callelio.CorrectSlot
import app.callelio.IncorrectSlot
import app.callelio.Slot
import app.callelio.TimeoutSlot
import app.quiz.model.QuizProgressResult
import app.quiz.lesson.CancelAction
import app.quiz.lesson.InProgressAction
import app.quiz.lesson.QuizLessonAction
import app.quiz.lesson.ResultAction
import app.quiz.lesson.RetryAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.lanratro.quiz.QuizViewModel
import kr.landebex.solroro.feature.lanratro.quiz.lesson.navigation.LanraTroQuizLessonNavRoute
import repository.QuizRepository
import timber.log.Timber

/**
 * A daily lesson's entry, played on the shared QuizViewModel: each question's result is sent as its
 * progress; a right one moves the play on, a wrong one or a timeout stops the class (RetryAction), the exit
 * dialog's leave ends it (CancelAction); once the play is complete, the entry is finished with every
 * question's records (ResultAction: the screen then opens the result). QuizExitFlow acts on each state once.
 */
class QuizLessonViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: QuizRepository,
) : ViewModel() {
    data class UiState(
        val isFinishRequesting: Boolean = false,
        val showTemporaryErrorDialog: Boolean = false,
        val state: QuizLessonAction = InProgressAction.instance,
    )

    private val route = savedStateHandle.toRoute<LanraTroQuizLessonNavRoute>()
    val lessonId = route.dailyId
    val lessonName = route.stageId
    val currentName = route.entryId

    val mutableState = MutableStateFlow(UiState())
    val state = mutableState.asStateFlow()

    /** Every question's records, in order, for the finish. */
    private val wholeQuizResults = ArrayList<RequestDailyQuizProgress>()
    /** The last progress send: each send waits for the one before, so the finish comes after every answer. */
    private var sending: Job? = null

    /** A question's result from the play (QuizLessonResultEffect): recorded and sent, then the play goes on or stops. */
    fun onQuizResult(slot: Slot, quizViewModel: QuizViewModel) {
        val record = when (slot) {
            is CorrectSlot -> RequestDailyQuizProgressRecord(QuizProgressResult.Correct, slot.selectedAnswerIndex + 1, slot.startDateTime, slot.endDateTime, (slot.endDateTime - slot.startDateTime).inWholeMilliseconds)
            is IncorrectSlot -> RequestDailyQuizProgressRecord(QuizProgressResult.Incorrect, slot.selectedAnswerIndex + 1, slot.startDateTime, slot.endDateTime, (slot.endDateTime - slot.startDateTime).inWholeMilliseconds)
            is TimeoutSlot -> RequestDailyQuizProgressRecord(QuizProgressResult.Timeout, 0, slot.startDateTime, slot.endDateTime, (slot.endDateTime - slot.startDateTime).inWholeMilliseconds)
            else -> null
        }
        if (record != null) {
            val progress = RequestDailyQuizProgress((slot as? CorrectSlot)?.number?.toInt() ?: (slot as? IncorrectSlot)?.number?.toInt() ?: (slot as TimeoutSlot).number.toInt(), listOf(record))
            wholeQuizResults += progress
            val previous = sending
            sending = viewModelScope.launch {
                previous?.join()
                repository.submitAnswers(listOf(progress), lessonName, currentName, lessonId).onFailure(::handleError)
            }
        }
        when (slot) {
            // A right answer moves the play on (or completes it after the last question).
            is CorrectSlot -> quizViewModel.retryQuiz()
            is TimeoutSlot, is IncorrectSlot -> mutableState.update { it.copy(state = RetryAction.instance) }
            is CancelSlot -> mutableState.update { it.copy(state = CancelAction.instance) }
        }
        quizViewModel.clearError()
    }

    /** The play is complete: the entry is finished with every question's records, once. */
    fun finish() {
        // isFinishRequesting stays set after the finish, so it runs once.
        if (mutableState.value.isFinishRequesting) return
        mutableState.update { it.copy(isFinishRequesting = true) }
        val previous = sending
        viewModelScope.launch {
            previous?.join()
            repository.saveAnswers(wholeQuizResults, lessonName, lessonId, currentName)
                .onSuccess { mutableState.update { it.copy(state = ResultAction.instance) } }
                .onFailure {
                    handleError(it)
                    mutableState.update { state -> state.copy(isFinishRequesting = false) }
                }
        }
    }

    fun handleError(error: Throwable) {
        Timber.d(error)
        mutableState.update { it.copy(showTemporaryErrorDialog = true) }
    }
}
