/*
 * AttendanceRanking variant that carries retry info. loadRetryInfo sets it as the bottom sheet
 * state.
 */
package app.session4

import app.school.QuizRetryInfo

data class ShowRetryInfo(val retryInfo: QuizRetryInfo) : AttendanceRanking {
    override fun toString(): String = "Show(retryInfo=$retryInfo)"
}
