/*
 * Converts a network invited-user record into the domain model: ids become strings, the badge goes
 * through its own converter, and each network status maps to one domain status.
 */
package app.community.mapping

import badge.toAddressModel
import community.CommunityInvitedStatus
import community.CommunityInvitedUser
import networkmodel.NetworkCommunityInvitedStatus
import network.community.model.NetworkCommunityInvitedUser

internal object InvitedUserMapper {
  suspend operator fun invoke(input: NetworkCommunityInvitedUser): CommunityInvitedUser {
    return CommunityInvitedUser(
      invitationId = input.invitationId.toString(),
      userId = input.userId.toString(),
      inviteTime = input.inviteTime,
      nickname = input.nickname,
      imageUrl = input.profileImageUrl,
      levelImageUrl = input.levelImageUrl,
      profileBadge = input.badge.toAddressModel(),
      status = when (input.status) {
        // This when has no else and is used as a value, so it must stay exhaustive; a new network
        // status stops compilation until it is mapped here.
        NetworkCommunityInvitedStatus.Inviting -> CommunityInvitedStatus.Inviting
        NetworkCommunityInvitedStatus.Approve -> CommunityInvitedStatus.Approved
        NetworkCommunityInvitedStatus.Reject -> CommunityInvitedStatus.Rejected
        NetworkCommunityInvitedStatus.Cancel -> CommunityInvitedStatus.Cancel
      }
    )
  }
}
