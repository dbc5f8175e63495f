/*
 * Pairs a quiz type's id and name with its question type and answer type.
 */
package app.school

data class QuizTypeInfo(
    val id: String,
    val name: String,
    val questionType: QuestionType,
    val answerType: AnswerType,
)
