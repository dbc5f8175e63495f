package app.repository

import com.bumptech.glide.e_2
import app.model.ProportionInfo
import errors.failureOf
import image.buildResizedUrl
import model.Friend
import remote.FriendsNetworkDataSource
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
        friendsNetworkDataSource.getFriends(keyword, position, cursor).map { networkFriend ->
            Friend(
                id = networkFriend.id,
                name = networkFriend.nickName,
                thumbnailUrl = buildResizedUrl(240, 240, networkFriend.thumbnailUrl),
                cursor = networkFriend.cursor
            )
        }
    }.recoverCatching { failureOf(it) }

    override suspend fun updateLastActive(
        proportionInfo: ProportionInfo,
        position: Long,
        updateId: Long
    ): Result<Unit> = kotlin.runCatching {
        // The position argument is sent as status and updateId as changeId; proportionInfo goes
        // through e_2.r first.
        friendsNetworkDataSource.updateFriendStatus(
            proportionInfo = e_2.r(proportionInfo),
            status = position,
            changeId = updateId
        )
    }.recoverCatching { failureOf(it) }

}
