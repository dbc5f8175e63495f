package network.community.model

import kotlinx.serialization.Serializable

// Sent as its value (NetworkCommunityInvitationStatusFilterTypeSerializer).
@Serializable(with = NetworkCommunityInvitationStatusFilterTypeSerializer::class)
enum class NetworkCommunityInvitationStatusFilterType(val value: String) {
    Approve("approve"),

    /** Declines the invitation (the server takes any filter but approve as a no). */
    Reject("reject"),

    /** The manager withdraws an invitation (the invited tab's cancel; as NetworkCommunityInvitedStatus.Cancel). */
    Cancel("cancel")
}
