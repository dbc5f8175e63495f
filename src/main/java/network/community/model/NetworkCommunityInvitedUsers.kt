/*
 * Holds a list of polymorphic invited users and a count, both defaulting to empty or zero, handled
 * by InvitedUsersSerializer.
 */
package network.community.model

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

@Serializable(with = InvitedUsersSerializer::class)
data class NetworkCommunityInvitedUsers(
    val invitedUsers: List<@Polymorphic NetworkCommunityInvitedUser> = emptyList(),
    val invitedUsersCount: Long = 0L,
) {
    companion object
}
