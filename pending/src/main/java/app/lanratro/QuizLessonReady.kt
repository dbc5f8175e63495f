/*
 * A SchoolEvent holding the ids, class number, quiz info and loaded quiz items.
 */
package app.lanratro

import app.school.QuizInfo

data class QuizLessonReady(
    val dailyId: String,
    val stageId: String,
    val classNumber: Long,
    val quizInfo: QuizInfo,
    val quizItems: List<QuizItem>,
) : SchoolEvent
