/*
 * Badge image URL and badge type, defaulting to empty and Badge1x1, serialized via
 * NetworkProfileBadgeSerializer.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable(with = NetworkProfileBadgeSerializer::class)
data class NetworkProfileBadge(
    val imageUrl: String = "",
    val type: ProfileBadgeType = ProfileBadgeType.Badge1x1
)
