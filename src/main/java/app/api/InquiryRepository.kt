/*
 * Fetches inquiry data from the server with Ktor. Each request first builds the inquiry base
 * address from the URL provider, then sends a GET to a path under it. It then unwraps the data
 * field of the response envelope and substitutes an empty value when that field is null.
 */
package app.api

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher as ReactiveHttpClient
import network2.InquiryDetail as NetworkInquiryDetail
import url.UrlProvider
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import network2.NetworkInquiry
import network2.NetworkInquiryCategory as InquiryCategory
import network.model.NetworkResponse

class InquiryRepository(
    private val context: Context,
    private val httpClient: ReactiveHttpClient,
    private val client: UrlProvider,
    private val config: HttpClient,
) : InquiryApi {

    /**
     * Calls load() on every request rather than caching the result.
     */
    suspend fun fetchInquiry(): String = client.load() + "/v1/inquiry"

    override suspend fun fetchPagedList(limit: Int, cursor: String): List<NetworkInquiry> {
        val baseUrl = fetchInquiry()

        val response = config.get(baseUrl) {
            // Both values are always sent as query parameters, e.g. limit 20 and cursor abc give
            // ?limit=20&cursor=abc.
            url.parameters.append("limit", limit.toString())
            url.parameters.append("cursor", cursor)
        }.body<NetworkResponse<List<NetworkInquiry>>>()

        return response.data ?: emptyList()
    }

    /** Get category list */
    override suspend fun fetchCategories(): List<InquiryCategory> {
        val baseUrl = fetchInquiry()
        val response = config.get(baseUrl + "/categories")
            .body<NetworkResponse<List<InquiryCategory>>>()

        return response.data ?: emptyList()
    }

    /** Inquiry details */
    override suspend fun fetchDetail(inquiryId: String): NetworkInquiryDetail {
        val baseUrl = fetchInquiry()
        // The id is joined into the path, e.g. id 42 gives the base followed by /v1/inquiry/42.
        val response = config.get(baseUrl + "/" + inquiryId)
            .body<NetworkResponse<NetworkInquiryDetail>>()

        // A null data field yields a default NetworkInquiryDetail instead of null, so callers
        // always receive an object.
        return response.data ?: NetworkInquiryDetail()
    }
}
