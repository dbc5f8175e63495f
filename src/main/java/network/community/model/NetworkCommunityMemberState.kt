package network.community.model

import kotlinx.serialization.Serializable

// Sent as its code (NetworkCommunityMemberStateSetSerializer).
@Serializable(with = NetworkCommunityMemberStateSetSerializer::class)
enum class NetworkCommunityMemberState(val code: Int) {
    Approve(0),

    /** Refuses a waiting member (any code but Approve's). */
    Reject(1);

    companion object {
        val all: List<NetworkCommunityMemberState> = entries
    }
}
