package kr.landebex.solroro.feature.lanratro.quiz.melvodex

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.nav.serializers.RequestWeeklyQuizProgress
import app.nav.serializers.RequestWeeklyQuizProgressRecord
import app.callelio.CancelSlot
import app.callelio.CorrectSlot
import app.callelio.IncorrectSlot
import app.callelio.Slot
import app.callelio.TimeoutSlot
import kr.landebex.solroro.feature.lanratro.quiz.QuizViewModel
import app.quiz.model.QuizProgressResult
import app.ui.util2.LanraTroQuizMelvoDexNavRoute
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.QuizRepository
import timber.log.Timber

/**
 * The weekly fan test (LanraTroQuizMelvoDexNavRoute), played on the shared QuizViewModel: each
 * question's result is sent as its progress (with its combo bonus) and the play moves on; once it is
 * complete, the entry is finished with every question's records (finished turns true).
 */
class QuizMelvoDexViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: QuizRepository,
) : ViewModel() {
    data class UiState(
        val isFinishRequesting: Boolean = false,
        val finished: Boolean = false,
        val showTemporaryErrorDialog: Boolean = false,
        val isCancelled: Boolean = false,
    )

    private val route = savedStateHandle.toRoute<LanraTroQuizMelvoDexNavRoute>()
    val weeklyId = route.weeklyId
    val entryId = route.entryId

    private val stateHolder = MutableStateFlow(UiState())
    val state = stateHolder.asStateFlow()
    private val records = ArrayList<RequestWeeklyQuizProgress>()
    private var sending: Job? = null

    /** A question's result from the play (HandleQuizMelvoDexResultAction): recorded and sent, and the play goes on. */
    fun onQuizResult(slot: Slot, quizViewModel: QuizViewModel) {
        val record = when (slot) {
            is CorrectSlot -> RequestWeeklyQuizProgressRecord(QuizProgressResult.Correct, slot.selectedAnswerIndex + 1, slot.comboScore, slot.startDateTime, slot.endDateTime, (slot.endDateTime - slot.startDateTime).inWholeMilliseconds)
            is IncorrectSlot -> RequestWeeklyQuizProgressRecord(QuizProgressResult.Incorrect, slot.selectedAnswerIndex + 1, 0, slot.startDateTime, slot.endDateTime, (slot.endDateTime - slot.startDateTime).inWholeMilliseconds)
            is TimeoutSlot -> RequestWeeklyQuizProgressRecord(QuizProgressResult.Timeout, 0, 0, slot.startDateTime, slot.endDateTime, (slot.endDateTime - slot.startDateTime).inWholeMilliseconds)
            else -> null
        }
        if (record != null) {
            val number = (slot as? CorrectSlot)?.number ?: (slot as? IncorrectSlot)?.number ?: (slot as TimeoutSlot).number
            val progress = RequestWeeklyQuizProgress(number.toInt(), listOf(record))
            records += progress
            val previous = sending
            sending = viewModelScope.launch {
                previous?.join()
                repository.saveQuizScores(weeklyId, entryId, arrayListOf(progress)).onFailure(::handleError)
            }
            quizViewModel.retryQuiz()
        }
        // The exit dialog's stop: the test is left unfinished (MelvoDexAnswerFlow's cancel).
        if (slot is CancelSlot) stateHolder.update { it.copy(isCancelled = true) }
        quizViewModel.clearError()
    }

    /** The play is complete: the entry is finished with every question's records, once. */
    fun finish() {
        if (stateHolder.value.isFinishRequesting || stateHolder.value.finished) return
        stateHolder.update { it.copy(isFinishRequesting = true) }
        val previous = sending
        viewModelScope.launch {
            previous?.join()
            repository.submitResults(weeklyId, entryId, records)
                .onSuccess { stateHolder.update { it.copy(finished = true) } }
                .onFailure {
                    handleError(it)
                    stateHolder.update { s -> s.copy(isFinishRequesting = false) }
                }
        }
    }

    /** The error shown is put away (before leaving the test). */
    fun clearErrors() {
        stateHolder.update { it.copy(showTemporaryErrorDialog = false) }
    }

    private fun handleError(error: Throwable) {
        Timber.d(error)
        stateHolder.update { it.copy(showTemporaryErrorDialog = true) }
    }
}
