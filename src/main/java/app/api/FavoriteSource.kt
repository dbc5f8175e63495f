/*
 * Three suspend reads of news: favourite items and items of one news type, both paged by a limit
 * and a cursor string, and one item's detail by id.
 */
package app.api

import app.network.model.NetworkNewsDetail
import app.network.model.NetworkNewsItem
import network2.NetworkNewsType

/** The news endpoints (/v1/news) as FavoriteApi serves them. */
interface FavoriteSource {
    suspend fun fetchFavorites(limit: Int, cursor: String): List<NetworkNewsItem>
    suspend fun fetchItemsByType(newsType: NetworkNewsType, limit: Int, cursor: String): List<NetworkNewsItem>
    suspend fun fetchItemDetail(id: String): NetworkNewsDetail
}
