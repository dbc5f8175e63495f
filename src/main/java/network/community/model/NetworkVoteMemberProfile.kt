/*
 * Wraps a NetworkUserInfo under the key userProfile, defaulting to NetworkUserInfo(), and
 * serializes through NetworkVoteMemberProfileSerializer.
 */
package network.community.model

import kotlinx.serialization.Serializable

@Serializable(with = NetworkVoteMemberProfileSerializer::class)
data class NetworkVoteMemberProfile(
    val userProfile: NetworkUserInfo = NetworkUserInfo(),
)
