package network.community.model

import kotlinx.serialization.Serializable

/**
 * The default lets a payload without userProfile decode to an empty NetworkUserInfo.
 */
@Serializable
data class NetworkVoteMemberProfile(
    val userProfile: NetworkUserInfo = NetworkUserInfo(),
)
