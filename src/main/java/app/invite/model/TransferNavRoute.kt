/*
 * Serializable navigation arguments for a user; the image URL may be omitted.
 */
package app.invite.model

import kotlinx.serialization.Serializable

@Serializable
data class TransferNavRoute(
    val userId: String,
    val userNickname: String,
    val userImageUrl: String = "",
)
