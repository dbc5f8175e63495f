/*
 * Lesson report holding a completion flag, a stage number and an untyped rewards list.
 */
package app.school

data class LessonReport(
    val isComplete: Boolean,
    val stageNumber: Long,
    val rewards: List<*>,
)
