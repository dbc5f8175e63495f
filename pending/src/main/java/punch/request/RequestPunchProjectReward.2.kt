/*
 * Serializable payload of an amount, a reward id written under the serial key "id", and a list of
 * option strings.
 */
package punch.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When a key is absent on decode, amount becomes 0 and rewardId becomes -1.
 */
@Serializable
@SerialName("kr.landebex.solroro.core.network.punch.model.request.RequestPunchProjectReward")
data class RequestPunchProjectReward(
    val amount: Long = 0,
    @SerialName("id")
    val rewardId: Long = -1L,
    val options: List<String> = listOf()
)
