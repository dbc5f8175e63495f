/*
 * Holds one entry's quiz score, its combo scores and the durations of each.
 */
package app.model

import duration.Duration

data class LanraTroQuizInfo(
    val entryId: String,
    val quizScore: Long,
    val comboScores: List<Long>,
    val quizTimeDuration: Duration,
    val comboTimeDuration: Duration,
)
