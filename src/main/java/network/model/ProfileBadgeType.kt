package network.model

import kotlinx.serialization.Serializable

// Image layout of a profile badge, sent as its code (ProfileBadgeTypeSerializer).
@Serializable(with = ProfileBadgeTypeSerializer::class)
enum class ProfileBadgeType(val code: Int) {
    Badge1x1(0)
}
