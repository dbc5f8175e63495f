package network.community.model

import kotlinx.serialization.Serializable

// Grade of a community member, sent as its code (NetworkCommunityMemberGradeSerializer).
@Serializable(with = NetworkCommunityMemberGradeSerializer::class)
enum class MemberGrade(val code: Int) {
    None(0),
    Guest(1),
    Member(2),
    SubManager(3),
    Manager(4),
    // A join request not yet let in, and one refused (the replies screen's gate).
    UnderReview(5),
    Denied(6);

    companion object {
        val grades: List<MemberGrade> = entries
    }
}
