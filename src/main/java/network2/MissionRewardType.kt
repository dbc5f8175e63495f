package network2

import kotlinx.serialization.Serializable

// Sent as its code (NetworkEventPassTypeSerializer).
@Serializable(with = NetworkEventPassTypeSerializer::class)
enum class MissionRewardType(val code: Int) {
    Premium(0)
}
