/*
 * Cancel is an AnswerResult for a question number, with its start and end instants.
 */
package app.model

import kotlinx.datetime.Instant
import app.school.AnswerResult

data class Cancel(
    override val number:Long,
    val startDateTime: Instant,
    val endDateTime: Instant,
) : AnswerResult
