/*
 * Runs one question's countdown on the view model's UI state, then reports a timeout. It resets
 * remainingTime to the full quiz duration, clears the effect and records the start instant; it
 * then polls every 10 ms, writing the time left, until the deadline passes. Afterwards it shows
 * IncorrectAnswer for one second and publishes a TimeoutSlot.
 */
package app.feature.ui

import app.callelio.TimeoutSlot
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.datetime.Clock
import kr.landebex.solroro.feature.lanratro.quiz.QuizViewModel

suspend fun QuizViewModel.quizClock() {
  _uiState.getAndUpdate {
    it.copy(
      remainingTime = it.quizInfo.quizTimeDuration,
      quizEffect = NoEffect.INSTANCE
    )
  }

  _uiState.getAndUpdate { it.copy(currentQuizStartDateTime = Clock.System.now()) }

  val startTime = System.currentTimeMillis()
  // quizTimeDuration is added to a millisecond wall-clock reading, so it is treated here as a
  // count of milliseconds.
  val endTime = startTime + uiState.value.quizInfo.quizTimeDuration
  val step = 10L

  while (System.currentTimeMillis() <= endTime) {
    delay(step)
    // The check comes before the 10 ms delay, so the last value written can be slightly below
    // zero.
    _uiState.getAndUpdate {
      it.copy(
        remainingTime = endTime - System.currentTimeMillis()
      )
    }
  }

  // Captured before the one-second pause, so the TimeoutSlot carries the moment time ran out, not
  // when the result was published.
  val currentTime = Clock.System.now()
  _uiState.getAndUpdate { it.copy(quizEffect = IncorrectAnswer.INSTANCE) }

  delay(1.seconds)

  _uiState.getAndUpdate {
    it.copy(
      quizResult = TimeoutSlot(
        it.currentQuiz.number,
        it.currentQuizStartDateTime,
        currentTime
      )
    )
  }
}
