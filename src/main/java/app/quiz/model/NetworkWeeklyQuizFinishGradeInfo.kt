/*
 * Holds the text and image fields of a weekly quiz finish grade. The nickname and userProfileImage
 * properties map to the wire keys nickName and profileImage, and every field defaults to an empty
 * string.
 */
package app.quiz.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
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
) {
    @Suppress("ConstPropertyName", "PropertyName")
    companion object
}
