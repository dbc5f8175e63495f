/*
 * Reads news lists and single news details from the news endpoint of the base URL that
 * client.load() returns. Each call unwraps NetworkResponse.data and falls back to an empty list or
 * a default detail when data is null.
 */
package app.api

import url.UrlProvider
import app.network.model.NetworkNewsDetail
import app.network.model.NetworkNewsItem
import network2.NetworkNewsType
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import network.model.NetworkResponse

class FavoriteApi(
    private val client: UrlProvider,
    private val config: HttpClient,
) : FavoriteSource {
    private suspend fun fetchNews() = client.load() + "/v1/news"
    
    override suspend fun fetchFavorites(limit: Int, cursor: String): List<NetworkNewsItem> {
        return config
            .get(fetchNews() + "/favorite") {
                parameter("limit", limit.toString())
                // Unlike the coupon listing, the cursor here is non-null and is always sent.
                parameter("cursor", cursor)
            }
            .body<NetworkResponse<List<NetworkNewsItem>>>()
            .data ?: emptyList()
    }
    
    override suspend fun fetchItemsByType(
        newsType: NetworkNewsType, limit: Int, cursor: String
    ): List<NetworkNewsItem> {
        return config
            .get(fetchNews()) {
                // The type travels as its code converted to a string.
                parameter("type", newsType.code.toString())
                parameter("limit", limit.toString())
                parameter("cursor", cursor)
            }
            .body<NetworkResponse<List<NetworkNewsItem>>>()
            .data ?: emptyList()
    }
    
    /**
     * The id is appended as a path segment, so id "42" requests the base URL plus "/v1/news/42";
     * null data yields a default NetworkNewsDetail instead of null.
     */
    override suspend fun fetchItemDetail(id: String): NetworkNewsDetail {
        return config
            .get(fetchNews() + "/" + id)
            .body<NetworkResponse<NetworkNewsDetail>>()
            .data ?: NetworkNewsDetail()
    }
}
