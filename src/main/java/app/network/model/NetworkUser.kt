/*
 * Carries a user's id, nickname, profile image and cursor, each with a default value.
 */
package app.network.model

import kotlinx.serialization.Serializable

@Serializable(with = NetworkUserSerializer::class)
data class NetworkUser(
    val id: Long = -1L,
    val nickname: String = "",
    val profileImage: String = "",
    val cursor: String = "",
)
