/*
 * Serializable reward item whose Kotlin names differ from the wire keys endTime, image and
 * imageType; custom serializers decode the badge type and item type enums.
 */
package network.model

import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serialization.InstantSerializer

@Serializable
data class NetworkUserRewardItem(
    val amount: Long = 0L,
    @SerialName("endTime")
    @Serializable(with = InstantSerializer::class) val endDateTime: Instant? = null,
    val durationDay: Long = 0L,
    val id: Long = -1,
    @SerialName("image")
    val imageUrl: String = "",
    @SerialName("imageType")
    @Serializable(with = ProfileBadgeTypeSerializer::class)
    val profileBadgeType: ProfileBadgeType = ProfileBadgeType.Badge1x1,
    val name: String = "",
    @Serializable(with = NetworkUserRewardItemTypeSerializer::class)
    val type: NetworkUserRewardItemType = NetworkUserRewardItemType.ETC
)
