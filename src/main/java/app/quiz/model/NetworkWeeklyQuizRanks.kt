/*
 * Carries a rank list and its week id, bound to the serial name weeklyID, with -1 as the default
 * id.
 */
package app.quiz.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = quiz.serializers.WeeklyQuizRanksSerializer::class)
data class NetworkWeeklyQuizRanks(
    val ranks: List<NetworkWeeklyQuizRank> = listOf(),
    @SerialName("weeklyID") val weeklyId: Long = -1
)
