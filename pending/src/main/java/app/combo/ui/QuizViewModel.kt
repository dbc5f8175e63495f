/*
 * Runs a timed multiple-choice quiz and publishes every change as a new QuizUiState through one
 * StateFlow. loadQuiz installs the questions and startQuiz starts the first countdown. Each answer
 * or timeout sets an effect, waits one second, then stores a quizResult. advanceToNextQuiz moves
 * to the next item and restarts the timer, or marks completion after the last one. The timer and
 * answer coroutines share timerJob and the timedOut flag, which decide whether an answer is still
 * accepted.
 */
package app.combo.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import app.school.CancelState
import app.school.CorrectAnswer
import app.school.IncorrectAnswer
import app.school.QuizAnswer
import app.school.QuizInfo
import app.school.QuizItem
import app.school.TimeoutAnswer
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/**
 * 퀴즈 게임 ViewModel
 */
class QuizViewModel : ViewModel() {
    private val mutableUiState = MutableStateFlow(QuizUiState())
    val uiState: StateFlow<QuizUiState> = mutableUiState.asStateFlow()

    /**
     * Cancelled before each restart and by submitAnswer and showQuizEffect, so only the latest
     * countdown keeps ticking.
     */
    private var timerJob: Job? = null

    /**
     * Set when a countdown runs out and cleared by startTimer. While it is true, submitAnswer
     * ignores input.
     */
    private var timedOut = false

    fun loadQuiz(
        title: String? = null,
        quizInfo: QuizInfo,
        quizItems: List<QuizItem>
    ) {
        // Replaces the whole state instead of copying it, so the index, combo count, selection and
        // flags return to their defaults. totalScore starts at 0 because a null total stays null
        // in submitAnswer.
        mutableUiState.update {
            QuizUiState(
                title = title,
                quizInfo = quizInfo,
                quizItems = quizItems,
                totalScore = 0L,
                remainingTime = quizInfo.quizTimeDuration
            )
        }
    }

    fun startQuiz() {
        // Calling this again does not start a second countdown.
        if (!uiState.value.isStarted) {
            startTimer()
            mutableUiState.update { it.copy(isStarted = true) }
        }
    }

    fun submitAnswer(answerIndex: Int, answer: QuizAnswer) {
        if (timedOut) return
        mutableUiState.update {
            // This returns from submitAnswer itself, not just from the lambda, so a second tap on
            // the same question cancels nothing and scores nothing. Only advanceToNextQuiz or
            // loadQuiz clears the selection.
            if (it.selectedAnswerIndex != null) {
                return // 이미 답변 선택함
            }
            it.copy(selectedAnswerIndex = answerIndex)
        }

        // 타이머 중지
        timerJob?.cancel()

        // Taken before the coroutine and its delays, so the result records the moment of the tap.
        val answerDateTime = Clock.System.now()

        viewModelScope.launch {
            // Read after the timer was cancelled, so remainingTime is the last value the timer
            // wrote.
            val uiState = uiState.value

            // 정답 확인
            val isCorrect = answer.answerIndex == uiState.currentQuiz.originAnswerIndex
            // A wrong answer resets the combo streak and adds no points.
            if (!isCorrect) {
                mutableUiState.update {
                    it.copy(
                        currentComboCount = 0,
                        quizEffect = WrongAnswerEffect
                    )
                }

                // Keeps the effect on screen for one second before quizResult is published.
                delay(1.seconds)

                mutableUiState.update { quizUiState ->
                    quizUiState.copy(
                        quizResult = quizUiState.run {
                            IncorrectAnswer(
                                quizNumber = currentQuiz.number,
                                quizReadDateTime = currentQuizStartDateTime,
                                quizAnswerDateTime = answerDateTime,
                                quizAnswer = answer,
                            )
                        }
                    )
                }

                return@launch
            }

            val quizInfo = uiState.quizInfo
            val remainingTimeDuration = uiState.remainingTime
            val intervalDuration = quizInfo.quizTimeDuration - quizInfo.comboTimeDuration
            // A combo needs a correct answer within comboTimeDuration of the start. With a quiz
            // time of 10 s and a combo time of 3 s the threshold is 7 s, so 8 s remaining earns a
            // combo and 6 s does not.
            val comboAvailable = remainingTimeDuration >= intervalDuration

            // 콤보 카운트 업데이트 및 콤보 점수 획득
            val newCombos = if (comboAvailable) uiState.currentComboCount + 1 else 0
            // A slow correct answer breaks the streak back to 0. With comboScores [0, 10, 20, 30],
            // the third quick correct answer in a row gives 30, and so does the fifth.
            val comboAmount = if (comboAvailable) {
                // comboScores is indexed by the new combo count, so entry 0 is never used. Counts
                // past the end of the list take the last entry, and an empty list gives 0.
                quizInfo.comboScores.getOrNull(newCombos) ?: if (newCombos >= quizInfo.comboScores.size) {
                    quizInfo.comboScores.lastOrNull()
                } else {
                    null
                } ?: 0L
            } else {
                0L
            }

            // Base quizScore plus the combo bonus. It stays null if loadQuiz never ran.
            val totalScore = uiState.totalScore?.plus(quizInfo.quizScore)?.plus(comboAmount)

            mutableUiState.update {
                it.copy(
                    totalScore = totalScore,
                    currentComboCount = newCombos,
                    quizEffect = CurrencyType(
                        comboNumber = newCombos,
                        comboAmount = comboAmount
                    )
                )
            }

            delay(1.seconds)

            mutableUiState.update { quizUiState ->
                quizUiState.copy(
                    quizResult = quizUiState.run {
                        CorrectAnswer(
                            quizNumber = currentQuiz.number,
                            quizReadDateTime = currentQuizStartDateTime,
                            quizAnswerDateTime = answerDateTime,
                            quizAnswer = answer,
                            comboScore = comboAmount,
                        )
                    }
                )
            }
        }
    }

    /**
     * Resets remainingTime and quizEffect, stamps the read time, then counts down. On expiry it
     * shows WrongAnswerEffect and stores a TimeoutAnswer one second later.
     */
    private fun startTimer() {
        timerJob?.cancel()
        // Lets submitAnswer accept input for the new question.
        timedOut = false
        timerJob = viewModelScope.launch {
            mutableUiState.update {
                it.copy(
                    remainingTime = it.quizInfo.quizTimeDuration,
                    quizEffect = ArtistInfo
                )
            }

            mutableUiState.update {
                it.copy(
                    currentQuizStartDateTime = Clock.System.now()
                )
            }

            // Counting against a wall-clock deadline means a late wake-up from delay shortens the
            // next value instead of adding drift.
            val targetTimeMillis = System.currentTimeMillis() + uiState.value.quizInfo.quizTimeDuration.inWholeMilliseconds
            val interval = 10L

            // 밀리초 단위로 부드러운 업데이트
            while (System.currentTimeMillis() <= targetTimeMillis) {
                delay(interval)
                mutableUiState.update {
                    it.copy(remainingTime = (targetTimeMillis - System.currentTimeMillis()).milliseconds)
                }
            }

            // Reached only if the job was not cancelled during the loop's delays. The combo count
            // is left unchanged on a timeout.
            timedOut = true

            val answerDateTime = Clock.System.now()

            // 시간 초과
            mutableUiState.update { it.copy(quizEffect = WrongAnswerEffect) }
            delay(1.seconds)

            mutableUiState.update { quizUiState ->
                quizUiState.copy(
                    quizResult = quizUiState.run {
                        TimeoutAnswer(
                            quizNumber = currentQuiz.number,
                            quizReadDateTime = currentQuizStartDateTime,
                            quizAnswerDateTime = answerDateTime
                        )
                    }
                )
            }
        }
    }

    /**
     * Stops the countdown and records a CancelState for the current question, leaving score and
     * combo alone.
     */
    fun showQuizEffect() {
        timerJob?.cancel()
        mutableUiState.update { quizUiState ->
            quizUiState.copy(
                quizResult = quizUiState.run {
                    CancelState(
                        quizNumber = currentQuiz.number,
                        quizReadDateTime = currentQuizStartDateTime,
                        quizAnswerDateTime = Clock.System.now(),
                    )
                }
            )
        }
    }

    /**
     * A result stays in state until this runs or loadQuiz replaces the state.
     */
    fun clearQuizResult() {
        mutableUiState.update { it.copy(quizResult = null) }
    }

    fun showExitDialog() {
        mutableUiState.update { it.copy(showExitDialog = true) }
    }

    fun hideExitDialog() {
        mutableUiState.update { it.copy(showExitDialog = false) }
    }

    fun advanceToNextQuiz() {
        // On the last item only the completion flag is set and no timer starts. Otherwise the
        // selection is cleared so that submitAnswer accepts the next answer.
        if (uiState.value.isLastQuiz) {
            mutableUiState.update { it.copy(isQuizComplete = true) }
        } else {
            mutableUiState.update {
                it.copy(
                    currentQuizIndex = it.currentQuizIndex + 1,
                    selectedAnswerIndex = null
                )
            }
            // Runs after the index change, so the reset and the read timestamp apply to the new
            // question.
            startTimer()
        }
    }
}
