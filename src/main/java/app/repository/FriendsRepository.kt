package app.repository

import app.model.ProportionInfo
import app.time.currencyId
import network.model.RalveNo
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
        // The position argument is sent as status and updateId as changeId; proportionInfo goes
        // through its currency first.
        friendsNetworkDataSource.updateFriendStatus(
            proportionInfo = proportionInfo.toRalveNo(),
            status = position,
            changeId = updateId
        )
    }.recoverCatching { failureOf(it) }

}

/** The network currency of a domain currency (the server knows both by the same id). */
fun ProportionInfo.toRalveNo(): RalveNo = RalveNo.entries.first { it.id == currencyId() }
