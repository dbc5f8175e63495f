/*
 * Holds a wrongly answered quiz question with its timing and chosen answer. toString labels it
 * "Incorrect".
 */
package app.school

import kotlinx.datetime.Instant

data class IncorrectAnswer(
  override val number: Long,
  val startDateTime: Instant,
  val endDateTime: Instant,
  val answer: QuizAnswer,
) : AnswerResult {
  override fun toString(): String =
    "Incorrect(number=$number, startDateTime=$startDateTime, endDateTime=$endDateTime, answer=$answer)"
}
