package kr.landebex.solroro.feature.lanratro.quiz

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callelio.CancelSlot
import app.callelio.QuizInfo
import app.callelio.QuizItem
import app.feature.ui.IncorrectAnswer
import app.feature.ui.QuizUiState
import app.feature.ui.copy
import app.feature.ui.quizClock
import app.feature.ui.quizTimer
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock

/**
 * The quiz play shared by the daily lesson and the weekly fan test: one question at a time under a
 * timer (quizClock), the answer's effect, combo and score (quizTimer), each question's result as a
 * slot for the caller to record, and the exit dialog. Its frames' bodies stand in app/feature/ui.
 */
class QuizViewModel : ViewModel() {
    val _uiState = MutableStateFlow(QuizUiState(null, null, null, null, 0L, 1213))
    val uiState = _uiState.asStateFlow()

    /** Only one timer runs at a time: an answer cancels it, the next question starts another. */
    private var timerJob: Job? = null

    /** The quiz to play; everything else goes back to its start (the score at 0). */
    fun setQuiz(title: String?, quizInfo: QuizInfo, quizItems: List<QuizItem>) {
        timerJob?.cancel()
        _uiState.value = QuizUiState(title, quizInfo, quizItems, 0L, quizInfo.quizTimeDuration, 1152)
    }

    /** Starts the quiz's timer, once (the play screen's first showing). */
    fun finishQuiz() {
        if (!uiState.value.isStarted) {
            startTimer()
            _uiState.update { it.copy(isStarted = true) }
        }
    }

    /** The play again from the first question, on the same questions (a retry's new entry). */
    fun restartQuiz() {
        val state = uiState.value
        setQuiz(state.title, state.quizInfo, state.quizItems as List<QuizItem>)
        finishQuiz()
    }

    /** Only the first answer of a question counts, and none once its time is up (the timeout's effect); the timer stops at once. */
    fun onAnswerSelect(answerIndex: Int) {
        if (uiState.value.selectedAnswerIndex != null || uiState.value.quizResult != null || uiState.value.quizEffect == IncorrectAnswer.INSTANCE) return
        _uiState.update { it.copy(selectedAnswerIndex = answerIndex) }
        timerJob?.cancel()
        // Taken before the effect's second, so the result holds the moment of answering.
        val answerDateTime = Clock.System.now()
        viewModelScope.launch { quizTimer(answerIndex, answerDateTime) }
    }

    private fun startTimer() {
        timerJob?.cancel()
        timerJob = viewModelScope.launch { quizClock() }
    }

    /** The next question after a right answer, or the quiz's completion after the last. */
    fun retryQuiz() {
        if (uiState.value.isLastQuiz) {
            _uiState.update { it.copy(isQuizComplete = true) }
        } else {
            _uiState.update { it.copy(currentQuizIndex = it.currentQuizIndex + 1, selectedAnswerIndex = null) }
            startTimer()
        }
    }

    /** The current question closed as cancelled (the exit dialog's leave). */
    fun cancelQuiz() {
        timerJob?.cancel()
        _uiState.update { it.copy(quizResult = CancelSlot(it.currentQuiz.number, it.currentQuizStartDateTime, Clock.System.now())) }
    }

    /** The question's result was taken by the caller. */
    fun clearError() {
        _uiState.update { it.copy(quizResult = null) }
    }

    fun showExitDialog() {
        _uiState.update { it.copy(showExitDialog = true) }
    }

    fun onExitDialogShown() {
        _uiState.update { it.copy(showExitDialog = false) }
    }
}
