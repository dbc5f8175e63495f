package app.data2

import kotlinx.serialization.Serializable

/**
 * The invite form of a community (the community graph registers it, its management's "Invite members"
 * opens it; its view model reads communityId).
 */
@Serializable
data class CommunityInviteRoute(val communityId: String)
