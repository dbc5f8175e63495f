package network.community.model

import kotlinx.serialization.Serializable

// Sent as its code (MemberFilterTypeSerializer). Waiting and Banned as FetchCouponsContinuation and
// CommunitySearchPagingSource pick them, in the order of MemberStatus; Manager and All as the member list's jobs
// (JoinRequestFilter) ask for them.
@Serializable(with = MemberFilterTypeSerializer::class)
enum class MemberFilterType(val code: Int) {
    Member(0),
    Waiting(1),
    Banned(2),

    /** The managers (the member list's first list). */
    Manager(3),

    /** Everyone, managers and members (the member list's search). */
    All(4)
}
