/*
 * Forwards friend and currency requests to FriendApi. getFriends unwraps the response data and
 * falls back to an empty list. Both updateFriendStatus overloads build a request body from their
 * arguments and discard the reply.
 */
package app.data3

import app.api4.FriendApi
import app.network.request.RequestRalveNoTransfer
import app.request.RequestFriendSend
import network.model.RalveNo
import network2.Friend

class FriendsRepository(private val friendsApi: FriendApi) {
    suspend fun getFriends(type: String, page: Int, sort: String): List<Friend> {
        return friendsApi.getFriends(type, page, sort).data ?: emptyList()
    }

    suspend fun updateFriendStatus(requestId: Long, userId: Long, friendId: Long) {
        // Named arguments bind each id to its own RequestFriendSend field, so the three Long
        // values cannot be silently swapped.
        val body = RequestFriendSend(
            requestId = requestId,
            userId = userId,
            friendId = friendId
        )
        friendsApi.sendFriendRequests(body)
    }

    /** Sends status (the amount) of the currency to the user changeId (currencies/transfer). */
    suspend fun updateFriendStatus(proportionInfo: RalveNo, status: Long, changeId: Long) {
        friendsApi.postTransfer(RequestRalveNoTransfer(proportionInfo, status, changeId))
    }
}
