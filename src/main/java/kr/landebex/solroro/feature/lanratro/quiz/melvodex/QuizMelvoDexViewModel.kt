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
import app.error.ApiError
import melvodex.coroutines.CancelMelvoDexState
import melvodex.coroutines.HideRetryBottomSheetState
import melvodex.coroutines.InProgressMelvoDexState
import melvodex.coroutines.MelvoDexState
import melvodex.coroutines.ResultMelvoDexState
import melvodex.coroutines.RetryBottomSheetState
import melvodex.coroutines.RetryMelvoDexState
import melvodex.coroutines.melvoDexSubmitContinuation
import melvodex.coroutines.melvoDexTimeoutContinuation
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.QuizRepository

/**
 * The weekly fan test (LanraTroQuizMelvoDexNavRoute), played on the shared QuizViewModel: each
 * question's result is sent as its progress (with its combo bonus; one the server did not take is sent
 * again with the next, melvoDexSubmitContinuation); a right answer moves the play on, a wrong one shows the
 * retry sheet (retryBottomSheetState, melvoDexLoadContinuation); once the play is complete or the sheet ends it, the entry
 * is finished with every question's records (melvoDexTimeoutContinuation: state turns to Result).
 * MelvoDexAnswerFlow acts on each state once.
 */
class QuizMelvoDexViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: QuizRepository,
) : ViewModel() {
    data class UiState(
        val wholeQuizResults: List<Slot> = emptyList(),
        val bufferQuizResults: List<Slot> = emptyList(),
        val isFinishRequesting: Boolean = false,
        val retryBottomSheetState: RetryBottomSheetState = HideRetryBottomSheetState.INSTANCE,
        val state: MelvoDexState = InProgressMelvoDexState.INSTANCE,
        val showTemporaryErrorDialog: Boolean = false,
        val showTerminateAppDialog: Boolean = false,
        val solroroCommonError: ApiError? = null,
    )

    private val route = savedStateHandle.toRoute<LanraTroQuizMelvoDexNavRoute>()
    val melvoDexId = route.weeklyId
    val melvoDexName = route.entryId

    val mutableState = MutableStateFlow(UiState())
    val state = mutableState.asStateFlow()
    /** The last progress send: each send waits for the one before, so the finish comes after every answer. */
    private var sending: Job? = null

    /** A question's result from the play (HandleQuizMelvoDexResultAction): recorded and sent. */
    fun onQuizResult(slot: Slot, quizViewModel: QuizViewModel) {
        if (progressOf(slot) != null) {
            mutableState.update { it.copy(wholeQuizResults = it.wholeQuizResults + slot) }
            val previous = sending
            sending = viewModelScope.launch {
                previous?.join()
                melvoDexSubmitContinuation(this@QuizMelvoDexViewModel, slot)
            }
        }
        // A right answer goes on; a wrong one or a timeout offers the retry (MelvoDexAnswerFlow's retry loads its
        // sheet); the exit dialog's stop leaves the test unfinished (its cancel), as HandleQuizMelvoDexResultAction.
        when (slot) {
            is CorrectSlot -> quizViewModel.retryQuiz()
            is TimeoutSlot, is IncorrectSlot -> mutableState.update { it.copy(state = RetryMelvoDexState.INSTANCE) }
            is CancelSlot -> mutableState.update { it.copy(state = CancelMelvoDexState.INSTANCE) }
            else -> {}
        }
        quizViewModel.clearError()
    }

    /** A question's result as the server's progress record (none for a cancel). */
    fun progressOf(slot: Slot): RequestWeeklyQuizProgress? {
        val record = when (slot) {
            is CorrectSlot -> RequestWeeklyQuizProgressRecord(QuizProgressResult.Correct, slot.selectedAnswerIndex + 1, slot.comboScore, slot.startDateTime, slot.endDateTime, (slot.endDateTime - slot.startDateTime).inWholeMilliseconds)
            is IncorrectSlot -> RequestWeeklyQuizProgressRecord(QuizProgressResult.Incorrect, slot.selectedAnswerIndex + 1, 0, slot.startDateTime, slot.endDateTime, (slot.endDateTime - slot.startDateTime).inWholeMilliseconds)
            is TimeoutSlot -> RequestWeeklyQuizProgressRecord(QuizProgressResult.Timeout, 0, 0, slot.startDateTime, slot.endDateTime, (slot.endDateTime - slot.startDateTime).inWholeMilliseconds)
            else -> return null
        }
        val number = (slot as? CorrectSlot)?.number ?: (slot as? IncorrectSlot)?.number ?: (slot as TimeoutSlot).number
        return RequestWeeklyQuizProgress(number.toInt(), listOf(record))
    }

    /** The play is complete: the entry is finished with every question's records, once. */
    fun finish() {
        if (mutableState.value.isFinishRequesting) return
        mutableState.update { it.copy(isFinishRequesting = true) }
        val previous = sending
        viewModelScope.launch {
            previous?.join()
            melvoDexTimeoutContinuation(this, this@QuizMelvoDexViewModel, ResultMelvoDexState.INSTANCE)
        }
    }

    /** The retry sheet is put away (before the finish's outcome shows). */
    fun dismissDialog() {
        mutableState.update { it.copy(retryBottomSheetState = HideRetryBottomSheetState.INSTANCE) }
    }

    /** The error shown is put away (before leaving the test). */
    fun clearErrors() {
        mutableState.update { it.copy(showTemporaryErrorDialog = false, solroroCommonError = null) }
    }
}
