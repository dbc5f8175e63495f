package kr.landebex.solroro.feature.lanratro.quiz.lesson.navigation

import kotlinx.serialization.Serializable

/** A daily lesson's quiz: the day, the stage and the entry the server opened for it. */
@Serializable
data class LanraTroQuizLessonNavRoute(
    val dailyId: String,
    val stageId: String,
    val entryId: String,
)
