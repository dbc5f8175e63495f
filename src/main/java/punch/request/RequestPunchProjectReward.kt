/*
 * Serializable reward choice in a request: the amount, the reward id and the chosen options.
 */
package punch.request

import kotlinx.serialization.Serializable

@Serializable
data class RequestPunchProjectReward(
    val amount: Long = 0L,
    val id: Long = -1L,
    val options: List<RequestPunchProjectRewardOption> = listOf(),
)
