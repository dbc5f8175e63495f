package app.community3

import community.Grade

/** A member row of the community's member lists ([ShowItem]). */
interface CommunityItem {
    val userId: String
    val nickname: String
    val grade: Grade
}
