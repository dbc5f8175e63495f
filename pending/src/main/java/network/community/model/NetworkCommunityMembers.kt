package network.community.model

import kotlinx.serialization.Serializable

/**
 * Missing lists decode as empty and missing counts as 0.
 */
@Serializable(with = NetworkCommunityMembersSerializer::class)
data class NetworkCommunityMembers(
    val waitingMembers: List<NetworkCommunityMember> = emptyList(),
    val waitingMembersCount: Long = 0L,
    val members: List<NetworkCommunityMember> = emptyList(),
    val membersCount: Long = 0L,
    val kickOutMembers: List<NetworkCommunityMember> = emptyList(),
    val kickOutMembersCount: Long = 0L,
)
