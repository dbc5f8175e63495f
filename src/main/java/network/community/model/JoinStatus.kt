package network.community.model

// Join state of a community member, sent as its code (NetworkCommunityMemberStateSerializer).
enum class JoinStatus(val code: Int) {
    Waiting(0),
    Joined(1)
}
