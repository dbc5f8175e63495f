/*
 * A member profile that defaults to an empty NetworkCommunityUserInfo and no communities; it is
 * serialized through NetworkCommunityMemberProfileSerializer.
 */
package network.community.model

import network.community.NetworkCommunityMemberActivity
import network.community.NetworkCommunityMemberActivitySerializer

import kotlinx.serialization.Serializable

@Serializable(with = NetworkCommunityMemberProfileSerializer::class)
data class NetworkCommunityMemberProfile(
	val member: NetworkCommunityUserInfo = NetworkCommunityUserInfo(),
	val communities: List<NetworkCommunityMemberActivity> = listOf(),
)
