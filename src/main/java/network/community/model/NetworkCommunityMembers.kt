/*
 * Holds waiting, current and kicked-out member lists, each paired with its own Long count
 * defaulting to zero, serialized through NetworkCommunityMembersSerializer.
 */
package network.community.model

import kotlinx.serialization.Serializable

@Serializable(with = NetworkCommunityMembersSerializer::class)
data class NetworkCommunityMembers(
    val waitingMembers: List<NetworkCommunityMemberItem> = emptyList(),
    val waitingMembersCount: Long = 0L,
    val members: List<NetworkCommunityMemberItem> = emptyList(),
    val membersCount: Long = 0L,
    val kickOutMembers: List<NetworkCommunityMemberItem> = emptyList(),
    val kickOutMembersCount: Long = 0L,
)
