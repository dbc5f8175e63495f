/*
 * Serialized through an external serializer: a number plus its list of per-answer records.
 */
package app.nav.serializers

import kotlinx.serialization.Serializable

@Serializable(with = lanratro.request.RequestDailyQuizProgressSerializer::class)
data class RequestDailyQuizProgress(
    val no: Int,
    val records: List<RequestDailyQuizProgressRecord>
)
