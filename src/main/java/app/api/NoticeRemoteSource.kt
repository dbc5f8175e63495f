/*
 * Reads notices from a remote HTTP API under client.load() plus "/v1/notices". One call fetches a
 * single notice's detail by id, and another lists notices filtered by query parameters with cursor
 * paging. Both decode a NetworkResponse envelope and fall back to an empty NetworkNoticeDetail or
 * an empty list when data is null.
 */
package app.api

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import network.model.NetworkNotice
import network.model.NetworkNoticeCategoryFilterType
import network.model.NetworkNoticeDetail
import network.model.NetworkResponse
import url.UrlProvider

class NoticeRemoteSource(private val client: UrlProvider, private val config: HttpClient) :
    NoticeApi {
    override suspend fun noticesPath(): String {
        return client.load() + "/v1/notices"
    }

    override suspend fun fetchNotice(noticeId: String): NetworkNoticeDetail {
        val basePath = noticesPath()
        return config.get("$basePath/$noticeId").body<NetworkResponse<NetworkNoticeDetail>>().data
            ?: NetworkNoticeDetail()
    }

    override suspend fun searchThemes(
        themeIds: ArrayList<String>,
        currentKeyword: String,
        currentCategoryType: NetworkNoticeCategoryFilterType,
        size: Int,
        currentLastId: String
    ): List<NetworkNotice> {
        val basePath = noticesPath()
        return config.get(basePath) {
            val queryParams = url.parameters
            // appendAll adds one themeId parameter per id, so ["1","2"] becomes
            // themeId=1&themeId=2, and an empty list adds none.
            queryParams.appendAll("themeId", themeIds)
            queryParams.append("keyword", currentKeyword)
            // The category filter is sent as the string form of its code property, not as the enum
            // itself.
            queryParams.append("category", currentCategoryType.code.toString())
            queryParams.append("limit", size.toString())
            queryParams.append("cursor", currentLastId)
        }.body<NetworkResponse<List<NetworkNotice>>>().data
            ?: emptyList()
    }
}
