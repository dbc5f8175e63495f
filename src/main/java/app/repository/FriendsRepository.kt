package app.repository

import app.model.ProportionInfo
import app.time.currencyId
import errors.failureOf
import app.ui.compose4.buildResizedUrl
import app.model2.Friend
import app.data3.FriendsRepository as FriendsNetworkDataSource
import source.FriendsSource

class FriendsRepository(val friendsNetworkDataSource: FriendsNetworkDataSource) :
    FriendsSource {
    override suspend fun fetchFriends(
        keyword: String,
        position: Int,
        cursor: String?
    ): Result<List<Friend>> = kotlin.runCatching {
        // Each Friend carries the cursor of its own network entry rather than one cursor for the
        // whole page.
        friendsNetworkDataSource.getFriends(keyword, position, cursor.orEmpty()).map { networkFriend ->
            Friend(
                networkFriend.id,
                networkFriend.nickName,
                buildResizedUrl(240, 240, networkFriend.profileImage),
                networkFriend.cursor
            )
        }
    }.recoverCatching { failureOf(it) }

    override suspend fun updateLastActive(
        proportionInfo: ProportionInfo,
        position: Long,
        updateId: Long
    ): Result<Unit> = kotlin.runCatching {
        // The currency id, the position and updateId go in that order.
        friendsNetworkDataSource.updateFriendStatus(
            proportionInfo.currencyId(),
            position,
            updateId
        )
    }.recoverCatching { failureOf(it) }

}
