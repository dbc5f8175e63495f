package network.community.model

// Grade of a community member, sent as its code (NetworkCommunityMemberGradeSerializer).
enum class MemberGrade(val code: Int) {
    None(0),
    Guest(1),
    Member(2),
    SubManager(3),
    Manager(4);

    companion object {
        val grades: List<MemberGrade> = entries
    }
}
