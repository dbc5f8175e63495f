/*
 * Carries the titles, nickname and image strings for a weekly quiz finish grade; each defaults to
 * empty.
 */
package quiz.serializers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * In the serialized form, nickname is keyed as nickName and userProfileImage as profileImage.
 */
@Serializable
@SerialName("kr.landebex.solroro.core.network.lanratro.model.NetworkWeeklyQuizFinishGradeInfo")
data class NetworkWeeklyQuizFinishGradeInfo(
    val title: String = "",
    val subTitle: String = "",
    @SerialName("nickName")
    val nickname: String = "",
    @SerialName("profileImage")
    val userProfileImage: String = "",
    val backgroundImage: String = "",
    val image: String = "",
    val iconImage: String = ""
)
