package network.community.model

// How a community admits members, sent as its code.
enum class JoinType(val code: Int) {
    Free(0),
    Private(1),
    Invite(2)
}
