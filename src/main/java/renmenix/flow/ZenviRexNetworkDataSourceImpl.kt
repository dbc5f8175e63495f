/*
 * Talks to the punch inquiry endpoints with Ktor: it lists inquiry categories and inquiries, loads
 * one inquiry's detail, and submits a new inquiry as multipart form data with attached pictures.
 * Every URL starts from the inquiry base path, read from the URL provider on each call. Read
 * results are unwrapped from NetworkResponse, and null data is replaced by an empty list or a
 * default object. The context and IO dispatcher are used only when sending, to read picture bytes
 * from content URIs.
 */
package renmenix.flow

import android.content.Context
import network2.NetworkInquiryCategory
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import android.net.Uri
import network.model.NetworkResponse
import network.punch.model.NetworkZenviRexDetail
import network2.NetworkInquiry
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import url.UrlProvider

/**
 * ZenviRexNetworkDataSource 구현체
 */
data class ZenviRexNetworkDataSourceImpl(
    val context: Context,
    val ioDispatcher: CoroutineDispatcher,
    val urlProvider: UrlProvider,
    val httpClient: HttpClient,
) : ZenviRexNetworkDataSource {

    /**
     * Base URL 생성
     */
    suspend fun getBaseUrl(): String {
        val endpoint = urlProvider.load()
        return endpoint + "/v1/punch/inquiry"
    }

    /**
     * PUNCH 카테고리 목록 조회
     */
    override suspend fun fetchCategories(): List<NetworkInquiryCategory> {
        val url = getBaseUrl() + "/categories"
        val data = httpClient.get(url).body<NetworkResponse<List<NetworkInquiryCategory>>>()
        return data.data ?: emptyList()
    }

    /**
     * 상담 목록 조회
     */
    override suspend fun fetchInquiries(
        limit: Int,
        offset: String
    ): List<NetworkInquiry> {
        val url = getBaseUrl()
        val networkResponse = httpClient.get(url) {
            val query = this.url.parameters
            query.append("limit", limit.toString())
            // The offset argument is sent under the cursor query key, the same key the notices
            // list uses.
            query.append("cursor", offset)
        }.body<NetworkResponse<List<NetworkInquiry>>>()

        return networkResponse.data ?: emptyList()
    }

    /**
     * PUNCH 상담 상세 조회
     */
    override suspend fun fetchInquiryDetail(
        id: String
    ): NetworkZenviRexDetail {
        val url = getBaseUrl() + "/" + id
        val networkResponse = httpClient.get(url).body<NetworkResponse<NetworkZenviRexDetail>>()
        return networkResponse.data ?: NetworkZenviRexDetail()
    }

    /**
     * A new inquiry about a project order (multipart): its fields, and each picked picture as a file part.
     */
    override suspend fun sendInquiry(projectId: String, categoryId: String, title: String, content: String, email: String, imageUris: List<String>) {
        // The form is built inside withContext(ioDispatcher) because filling it reads every
        // picture through the content resolver. The request is submitted only after all bytes are
        // loaded.
        httpClient.submitFormWithBinaryData(getBaseUrl(), withContext(ioDispatcher) { formData {
            append("projectId", projectId)
            append("categoryId", categoryId)
            append("title", title)
            append("content", content)
            append("email", email)
            imageUris.forEachIndexed { index, uri ->
                val bytes = context.contentResolver.openInputStream(Uri.parse(uri))!!.use { it.readBytes() }
                // All pictures share the images key and differ only by file name; for example, the
                // third URI becomes image_2.jpg.
                append("images", bytes, Headers.build { append(HttpHeaders.ContentDisposition, "filename=\"image_$index.jpg\"") })
            }
        } }).body<NetworkResponse<String>>()
    }
}
