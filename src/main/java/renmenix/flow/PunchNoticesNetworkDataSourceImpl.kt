/*
 * Reads punch notices from the server with Ktor GET requests: the home list, one notice's detail,
 * and a searched, paged list. Each URL is built on the notices base path from the URL provider.
 * Each reply is unwrapped from NetworkResponse, and a null data field becomes an empty value
 * instead of an error.
 */
package renmenix.flow

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import network.model.NetworkResponse
import network.punch.model.NetworkPunchNotice
import network.punch.model.NetworkPunchNoticeDetail
import network.punch.model.NoticeCategory
import url.UrlProvider

data class PunchNoticesNetworkDataSourceImpl(
    val urlProvider: UrlProvider,
    val httpClient: HttpClient,
) : PunchNoticesNetworkDataSource {

    /**
     * The provider is asked on every call, not cached, so each request uses whatever endpoint load
     * returns at that moment.
     */
    suspend fun getNoticesBaseUrl(): String =
        urlProvider.load() + "/v1/punch/notices"

    override suspend fun fetchHome(): List<NetworkPunchNotice> {
        val url = getNoticesBaseUrl() + "/home"
        val networkResponse = httpClient.get(url).body<NetworkResponse<List<NetworkPunchNotice>>>()
        return networkResponse.data ?: emptyList()
    }

    override suspend fun fetchNoticeDetail(id: String): NetworkPunchNoticeDetail {
        val url = getNoticesBaseUrl() + "/" + id
        val networkResponse = httpClient.get(url).body<NetworkResponse<NetworkPunchNoticeDetail>>()
        // Missing data yields a default-constructed detail, which callers cannot tell apart from a
        // real but empty notice.
        return networkResponse.data ?: NetworkPunchNoticeDetail()
    }

    override suspend fun fetchNotices(
        searchKeyword: String,
        category: NoticeCategory,
        limit: Int,
        cursor: String
    ): List<NetworkPunchNotice> {
        val url = getNoticesBaseUrl()
        val networkResponse = httpClient.get(url) {
            val query = this.url.parameters
            // All four parameters are always appended, even when empty, and the category goes out
            // as its code's toString() text.
            query.append("keyword", searchKeyword)
            query.append("category", category.code.toString())
            query.append("limit", limit.toString())
            query.append("cursor", cursor)
        }.body<NetworkResponse<List<NetworkPunchNotice>>>()

        return networkResponse.data ?: emptyList()
    }
}
