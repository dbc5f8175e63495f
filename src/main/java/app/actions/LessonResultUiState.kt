/*
 * Immutable lesson-result screen state, replaced through copy on each update.
 */
package app.actions

import app.school.LessonReport

data class LessonResultUiState(
    val enabledRewards: Boolean,
    val enabledExit: Boolean,
    val isInit: Boolean,
    val report: LessonReport,
    val errors: List<Throwable>,
)
