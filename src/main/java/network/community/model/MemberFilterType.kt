package network.community.model

import kotlinx.serialization.Serializable

// Sent as its code (MemberFilterTypeSerializer). Waiting and Banned as FetchCouponsContinuation and
// CommunitySearchPagingSource pick them, in the order of MemberStatus.
@Serializable(with = MemberFilterTypeSerializer::class)
enum class MemberFilterType(val code: Int) {
    Member(0),
    Waiting(1),
    Banned(2)
}
