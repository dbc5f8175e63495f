package app.network.model

import kotlinx.serialization.Serializable
import network.model.NetworkProfileBadge

/**
 * Missing keys decode to an empty badge list and a count of 0.
 */
@Serializable(with = NetworkProfileBadgesInfoSerializer::class)
data class NetworkProfileBadgesInfo(
    val badges: List<NetworkProfileBadge> = emptyList(),
    val ownedBadgeCount: Long = 0,
)
