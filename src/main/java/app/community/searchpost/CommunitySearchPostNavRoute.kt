/*
 * Serializable navigation route carrying a community id and a grade name. myGrade is built with
 * Grade.valueOf at construction, which throws for a name that matches no Grade constant.
 */
package app.community.searchpost

import community.Grade
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("kr.landebex.solroro.feature.community.searchpost.navigation.CommunitySearchPostNavRoute")
data class CommunitySearchPostNavRoute(
    @SerialName("communityIdArg")
    val communityId: String,
    @SerialName("myGradeArg")
    private val myGradeNavArg: String,
) {
    @Transient
    val myGrade: Grade = Grade.valueOf(myGradeNavArg)
}
