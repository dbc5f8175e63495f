package app.request

import kotlinx.serialization.Serializable

/** A friend request, as FriendsRepository fills it. */
@Serializable
data class RequestFriendSend(
    val requestId: Long,
    val userId: Long,
    val friendId: Long,
)
