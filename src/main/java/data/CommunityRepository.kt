package data

import app.api2.CommunityApi2
import network.community.model.NetworkCommunityInvitationStatusFilterType

/** The invitation screen's repository (InviteViewModel): the user's community invitations and their answer, over the Ktor community client. */
class CommunityRepository(private val api: CommunityApi2) {
    /** The communities that invited the user (GET communities/invites). */
    suspend fun loadInvitations() = runCatching { api.getInvites() }

    /** Accepts or declines one invitation (PUT communities/{communityId}/invite/{inviteId}); the answer holds the community's link. */
    suspend fun setInvitationStatus(communityId: String, inviteId: String, status: NetworkCommunityInvitationStatusFilterType) =
        runCatching { api.getInvite(communityId, inviteId, status) }
}
