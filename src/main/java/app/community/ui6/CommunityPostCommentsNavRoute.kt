package app.community.ui6

import community.Grade
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Construction fails if Grade.valueOf rejects myGradeArg, so only a valid grade name may be
 * passed.
 */
@Serializable
data class CommunityPostCommentsNavRoute(
    val communityId: String,
    val postId: String,
    val myGradeArg: String,
) {
    // Parsed from the serialized argument; not part of the route itself
    @Transient
    val myGrade: Grade = Grade.valueOf(myGradeArg)
}
