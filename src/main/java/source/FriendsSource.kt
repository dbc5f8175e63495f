package source

import app.model.ProportionInfo
import app.model2.Friend

/** The friend search and the friend status update, as the friend list and transfer screens call them. */
interface FriendsSource {
    suspend fun fetchFriends(keyword: String, position: Int, cursor: String?): Result<List<Friend>>

    suspend fun updateLastActive(proportionInfo: ProportionInfo, position: Long, updateId: Long): Result<Unit>
}
