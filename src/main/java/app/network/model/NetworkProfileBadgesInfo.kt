/*
 * Profile badges record: a list of NetworkProfileBadgeItem plus the owned badge count.
 */
package app.network.model

import kotlinx.serialization.Serializable

@Serializable(with = NetworkProfileBadgesInfoSerializer::class)
data class NetworkProfileBadgesInfo(
    val badges: List<NetworkProfileBadgeItem> = emptyList(),
    val ownedBadgeCount: Long = 0,
)
