package network.model

import kotlinx.serialization.Serializable

// Sent as its code (NetworkUserRewardItemTypeSerializer).
@Serializable(with = NetworkUserRewardItemTypeSerializer::class)
enum class NetworkUserRewardItemType(val code: Int) {
    ETC(0)
}
