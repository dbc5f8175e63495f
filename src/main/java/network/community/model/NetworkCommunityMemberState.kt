package network.community.model

import kotlinx.serialization.Serializable

// Sent as its code (NetworkCommunityMemberStateSetSerializer).
@Serializable(with = NetworkCommunityMemberStateSetSerializer::class)
enum class NetworkCommunityMemberState(val code: Int) {
    Approve(0),

    /** Refuses a waiting member (any code but Approve's). */
    Reject(1),

    /** A member's role changes (the member list's role actions; stubs/server reads the same codes). */
    AssignManager(2),
    Demote(3),
    Delegate(4),
    Ban(5),

    /** Lets a banned member join again (the management screen's unblock; DataRepository.7.kt's unbanUser). */
    UnBan(6);

    companion object {
        val all: List<NetworkCommunityMemberState> = entries
    }
}
