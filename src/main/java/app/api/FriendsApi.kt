package app.api

import app.network.model.NetworkUser

/** The friend search (/v1/friends) as FriendsApiImpl serves it; KeywordPagingSource pages through it. */
interface FriendsApi {
    suspend fun searchFriends(keyword: String, limit: Int, cursor: String): List<NetworkUser>
}
