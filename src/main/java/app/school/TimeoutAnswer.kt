/*
 * Holds a timed-out question: its number and timing, but no answer. toString labels it "Timeout".
 */
package app.school

import kotlinx.datetime.Instant

data class TimeoutAnswer(
  override val number: Long,
  val startDateTime: Instant,
  val endDateTime: Instant,
) : AnswerResult {
  override fun toString(): String =
    "Timeout(number=$number, startDateTime=$startDateTime, endDateTime=$endDateTime)"
}
