/*
 * Goal and present amounts with a currency code, converted through
 * PunchProjectGoalProgressSerializer instead of a generated serializer.
 */
package network.punch.model

import kotlinx.serialization.Serializable

@Serializable(with = PunchProjectGoalProgressSerializer::class)
data class NetworkPunchProjectGoalProgress(
    val fiatCurrencyCode: String = "",
    val goal: Long = 0L,
    val present: Long = 0L,
)
