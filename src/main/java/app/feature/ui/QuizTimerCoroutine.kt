/*
 * Scores an answer to the current question and publishes the result after a one-second pause
 * during which the answer effect is shown. A correct answer adds the base quiz score plus a combo
 * bonus when it came fast enough, and sets CorrectAnswer; a wrong answer resets the combo count
 * and sets IncorrectAnswer. The given currentTime is stored as the answer instant in the slot.
 */
package app.feature.ui

import app.callelio.CorrectSlot
import app.callelio.IncorrectSlot
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.datetime.Instant
import kr.landebex.solroro.feature.lanratro.quiz.QuizViewModel

suspend fun QuizViewModel.quizTimer(answer: Int, currentTime: Instant) {
  val state = uiState.value

  if (answer == state.currentQuiz.answerIndex) {
    val quizInfo = state.quizInfo
    // The combo continues only for an answer within the combo time of the question showing (remaining time at least the quiz time less the combo time)
    val comboThreshold = quizInfo.quizTimeDuration - quizInfo.comboTimeDuration
    val isCombo = state.remainingTime >= comboThreshold
    // A slow correct answer resets the count to 0, so the bonus list is indexed from 1 and its
    // entry 0 is never used.
    val increasedComboCount = if (isCombo) {
      state.currentComboCount + 1
    } else {
      0
    }
    // comboScores is indexed by the new combo count, and counts past its end reuse its last entry;
    // with [0, 10, 20], count 1 gives 10 and count 5 gives 20, while an empty list gives 0.
    val increasedScore = if (isCombo) {
      (quizInfo.comboScores as List<Long>).getOrNull(increasedComboCount)
        ?: if (increasedComboCount >= quizInfo.comboScores.size) {
          (quizInfo.comboScores as List<Long>).lastOrNull() ?: 0L
        } else {
          0L
        }
    } else {
      0L
    }
    // A null total stays null, so no score is added until totalScore has a value.
    val totalScore = state.totalScore?.let { it + quizInfo.quizScore + increasedScore }

    _uiState.getAndUpdate {
      it.copy(
        totalScore = totalScore,
        currentComboCount = increasedComboCount,
        quizEffect = CorrectAnswer(increasedComboCount, increasedScore)
      )
    }

    delay(1.seconds)

    _uiState.getAndUpdate {
      it.copy(
        quizResult = CorrectSlot(
          it.currentQuiz.number,
          it.currentQuizStartDateTime,
          currentTime,
          answer,
          increasedScore
        ),
      )
    }
  } else {
    // A wrong answer never changes totalScore.
    _uiState.getAndUpdate { it.copy(currentComboCount = 0, quizEffect = IncorrectAnswer.INSTANCE) }

    delay(1.seconds)

    _uiState.getAndUpdate {
      it.copy(
        quizResult = IncorrectSlot(
          it.currentQuiz.number,
          it.currentQuizStartDateTime,
          currentTime,
          answer
        )
      )
    }
  }
}
