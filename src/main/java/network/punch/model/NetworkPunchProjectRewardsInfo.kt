package network.punch.model

import kotlinx.serialization.Serializable

/**
 * 프로젝트 리워드 결과
 */
@Serializable(with = RewardsInfoSerializer::class)
data class NetworkPunchProjectRewardsInfo(
    val fiatCurrencyCode: String = "",
    val freeDeliveryInfo: NetworkPunchProjectFreeDeliveryInfo = NetworkPunchProjectFreeDeliveryInfo(),
    val projectInfo: NetworkPunchProjectInfo = NetworkPunchProjectInfo(),
    val rewards: List<NetworkPunchProjectReward> = listOf(),
)
