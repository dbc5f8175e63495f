/*
 * Serializable navigation route carrying a user id and an optional community id under a fixed
 * serial name.
 */
package app.community.ui5

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("kr.landebex.solroro.feature.community.userinfo.navigation.UserInfoNavRoute")
data class UserInfoNavRoute(
    val userId: String,
    val communityId: String = ""
)
