package app.lanratro

import app.callelio.LanraTroWeeklyQuiz
import app.callelio.QuizCategory
import app.callelio.WeeklyQuizRanks
import kotlinx.datetime.Instant

/**
 * The quiz home's state (the fields its view model and load jobs set): the subjects, the weekly fan test with the time its countdown runs to, and
 * this week's ranking.
 */
data class LanraTroMainUiState(
    val isInit: Boolean,
    val isRefreshing: Boolean,
    val slides: List<QuizCategory>,
    val weeklyQuiz: LanraTroWeeklyQuiz,
    val weeklyQuizTargetDateTime: Instant,
    val weeklyQuizRanks: WeeklyQuizRanks,
    val showTemporaryErrorDialog: Boolean,
    val commonError: Throwable?,
)
