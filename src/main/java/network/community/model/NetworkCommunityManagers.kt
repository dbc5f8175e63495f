/*
 * Both fields default to empty and zero; NetworkCommunityManagersSerializer reads and writes this
 * class.
 */
package network.community.model

import kotlinx.serialization.Serializable

@Serializable(with = NetworkCommunityManagersSerializer::class)
data class NetworkCommunityManagers(
    val managers: List<NetworkCommunityInvitedUser> = emptyList(),
    val managersCount: Long = 0,
)
