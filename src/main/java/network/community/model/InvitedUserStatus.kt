/*
 * Invitation status with a single entry, Inviting (code 0); all lists every entry in declaration
 * order.
 */
package network.community.model

import kotlinx.serialization.Serializable

// Sent as its code (NetworkCommunityInvitationStatusTypeSerializer).
@Serializable(with = NetworkCommunityInvitationStatusTypeSerializer::class)
enum class InvitedUserStatus(val code: Int) {
    Inviting(0);

    companion object {
        val all: List<InvitedUserStatus> = entries
    }
}
