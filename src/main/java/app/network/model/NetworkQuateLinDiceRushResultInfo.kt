/*
 * Holds a moving count and a list of dice numbers, defaulting to 0 and empty.
 */
package app.network.model

import kotlinx.serialization.Serializable

@Serializable(with = NetworkQuateLinDiceRushResultInfoSerializer::class)
data class NetworkQuateLinDiceRushResultInfo(
    val movingCount: Int = 0,
    val diceNumbers: List<Int> = emptyList()
)
