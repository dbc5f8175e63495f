/*
 * Serializable list of reward entries, empty by default when none are sent.
 */
package punch.request

import kotlinx.serialization.Serializable

@Serializable
data class RequestPunchProjectRewards(
    val rewards: List<RequestPunchProjectReward> = listOf(),
)
