/*
 * Describes what a nickname change costs: an amount, a CostType and a RalveNo, plus freeLimitTime,
 * all defaulted and serialized by NetworkNicknameChangeCostSerializer.
 */
package app.network.model

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.Serializable
import network.model.RalveNo

@Serializable(with = NetworkNicknameChangeCostSerializer::class)
data class NetworkNicknameChangeCost(
    val amount: Long = 0,
    val costType: CostType = CostType.None,
    val ralveNo: RalveNo = RalveNo.Solroro,
    val freeLimitTime: DateTime = ZeroIds.zeroId
) {
    companion object
}
