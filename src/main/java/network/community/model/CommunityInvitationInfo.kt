/*
 * Pairs an invitation count with a list of invitations, converted by
 * NetworkCommunityInvitationInfoSerializer. By default the count is 0 and the list is empty.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.community.model

import kotlinx.serialization.Serializable

@Serializable(with = NetworkCommunityInvitationInfoSerializer::class)
data class NetworkCommunityInvitationInfo(
	val invitationCount: Long = 0L,
	val invitations: List<NetworkCommunityInvitation> = emptyList()
)
