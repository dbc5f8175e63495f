package network.model

import kotlinx.serialization.Serializable

// Sent as its value (NetworkUserRewardTypeSerializer).
@Serializable(with = NetworkUserRewardTypeSerializer::class)
enum class UserRewardType(val value: Int) {
    RalveNo(0)
}
