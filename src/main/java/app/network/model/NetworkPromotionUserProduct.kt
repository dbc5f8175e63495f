/*
 * Promotion user product record with name, code and payTime; an absent id stays -1 and an absent
 * payTime stays ZeroIds.zeroId.
 */
package app.network.model

import ids.ZeroIds
import kotlinx.datetime.Instant as DateTime
import kotlinx.serialization.Serializable

@Serializable(with = NetworkPromotionUserProductSerializer::class)
data class NetworkPromotionUserProduct(
    val id: Long = -1L,
    val name: String = "",
    val code: String = "",
    val payTime: DateTime = ZeroIds.zeroId,
)
