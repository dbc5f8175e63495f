/*
 * Groups a question number with its list of weekly answer records for serialization.
 */
package app.nav.serializers

import kotlinx.serialization.Serializable

@Serializable(with = lanratro.request.RequestWeeklyQuizProgressSerializer::class)
data class RequestWeeklyQuizProgress(
    val no: Int,
    val records: List<RequestWeeklyQuizProgressRecord>,
)
