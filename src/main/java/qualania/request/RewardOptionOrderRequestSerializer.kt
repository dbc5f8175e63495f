/*
 * Identifies one option of one reward, with a Long amount.
 */
package qualania.request

import kotlinx.serialization.Serializable

@Serializable
data class RequestRewardOptionOrder(
    val amount: Long,
    val optionId: Long,
    val rewardId: Long
)
