/*
 * Maps a network weekly quiz to the app's LanraTroWeeklyQuiz. Each of the three network states
 * becomes a session state that carries the time it waits for.
 */
package weeklymapper

import app.callelio.EndState
import app.callelio.InProgressState
import app.callelio.LanraTroWeeklyQuiz
import app.callelio.SessionState
import app.callelio.WaitingState
import app.quiz.model.NetworkQuizState
import app.quiz.model.NetworkWeeklyQuiz
import kotlinx.datetime.Instant

/** Waiting until its start, in progress until its end, then ended. */
fun NetworkQuizState.toSessionState(startTime: Instant, endTime: Instant): SessionState = when (this) {
    // Waiting keeps the start time, when the quiz opens.
    NetworkQuizState.Wait -> WaitingState(startTime)
    // In progress keeps the end time, when it closes.
    NetworkQuizState.Progress -> InProgressState(endTime)
    // Ended needs no time and reuses one shared instance.
    NetworkQuizState.End -> EndState.instance
}

/**
 * The id becomes a string through toString, and the state is mapped against this quiz's own start
 * and end.
 */
fun NetworkWeeklyQuiz.toWeeklyQuiz(): LanraTroWeeklyQuiz =
    LanraTroWeeklyQuiz(id.toString(), image, isReEntry, questionCount, state.toSessionState(startTime, endTime), subTitle, title)
