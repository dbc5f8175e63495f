package network.community

import kotlinx.serialization.Serializable

// Sent as its code (MemberGradeSerializer).
@Serializable(with = MemberGradeSerializer::class)
enum class MemberGrade(val code: Int) {
    None(0),
    Member(1)
}
