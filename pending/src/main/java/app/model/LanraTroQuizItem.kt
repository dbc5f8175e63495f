/*
 * Describes one numbered quiz question, with its maker, title, question and answer types, and
 * answer index.
 */
package app.model

data class LanraTroQuizItem(
    val number:Long,
    val makerName: String,
    val title: String,
    val questionType: QuestionType,
    val answerType: AnswerType,
    val originAnswerIndex: Int,
)
