/*
 * Holds a correctly answered quiz question with its timing, chosen answer and combo score.
 * toString labels it "Correct".
 */
package app.school

import kotlinx.datetime.Instant

data class CorrectAnswer(
  override val number: Long,
  val startDateTime: Instant,
  val endDateTime: Instant,
  val answer: QuizAnswer,
  val comboScore: Long,
) : AnswerResult {
  override fun toString(): String =
    "Correct(number=$number, startDateTime=$startDateTime, endDateTime=$endDateTime, answer=$answer, comboScore=$comboScore)"
}
