/*
 * Holds the quiz home screen's immutable state, in which each load task replaces only its own
 * fields through copy on the view model's state flow.
 */
package app.lanratro

import app.school.WeeklyQuiz
import app.school.WeeklyQuizRanks
import kotlinx.datetime.Instant

data class LanraTroMainUiState(
    val isInit: Boolean,
    val isRefreshing: Boolean,
    val slides: List<Artist>,
    val weeklyQuiz: WeeklyQuiz,
    val weeklyQuizTargetDateTime: Instant,
    val weeklyQuizRanks: WeeklyQuizRanks,
    val solroroAdminIds: Set<Identifier>,
    val errors: List<WeeklyQuizError>,
)
