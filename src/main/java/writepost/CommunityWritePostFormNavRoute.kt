/*
 * Serializable route to the post-writing form; only the string arguments are serialized, and enums
 * are derived from them.
 */
package writepost

import community.Grade
import network.community.model.PostType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("kr.landebex.solroro.feature.community.writepostform.navigation.CommunityWritePostFormNavRoute")
data class CommunityWritePostFormNavRoute(
    val communityId: String,
    val myGradeArg: String,
    val postCategoryArg: String?
) {
    @Transient
    val myGrade: Grade = Grade.valueOf(myGradeArg)

    @Transient
    val postCategory: PostType? = postCategoryArg?.let { PostType.valueOf(it) }
}
