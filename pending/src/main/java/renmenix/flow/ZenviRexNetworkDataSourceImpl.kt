package renmenix.flow

import android.content.Context
import app.api2.MiscHelpers
import app.layout.measure.LayoutMeasureHelpers
import app.loader.RecordSource
import app.lanratro.util.SharedUtils
import com.moloco.sdk.a2_2
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import network.model.InquiryCategory
import network.model.NetworkInquiry
import network.model.NetworkResponse
import network.punch.model.NetworkZenviRexDetail

/**
 * ZenviRexNetworkDataSource 구현체
 */
@OptIn(ExperimentalStdlibApi::class)
data class ZenviRexNetworkDataSourceImpl(
    val context: Context,
    val ioDispatcher: oo.z_2,
    val urlProvider: RecordSource,
    val httpClient: dm.d_2,
) : ZenviRexNetworkDataSource {

    /**
     * Base URL 생성
     */
    suspend fun getBaseUrl(): String {
        // The endpoint is loaded again on every call, and every method here builds its URL from
        // this path.
        val endpoint = urlProvider.load()
        return LayoutMeasureHelpers.concatObject(endpoint, "/v1/punch/inquiry")
    }

    /**
     * PUNCH 카테고리 목록 조회
     */
    override suspend fun fetchCategories(): List<InquiryCategory> {
        val url = LayoutMeasureHelpers.concatObject(getBaseUrl(), "/categories")
        val request = a2_2.l(url)
        val call = SharedUtils.attachAndCreate(request, um.w_2.b, request, httpClient)
        val response = call.c()
        val type = typeOf<NetworkResponse<List<InquiryCategory>>>()
        val info = MiscHelpers.create(type.javaType, NetworkResponse::class, type)
        val data = response.b().a(info) as NetworkResponse<List<InquiryCategory>>
        // A null data field becomes an empty list, so callers cannot tell an absent payload from
        // no categories.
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
        val request = a2_2.l(url).apply {
            val query = a.j
            query.t("limit", limit.toString())
            // The offset parameter is sent under the "cursor" key; limit is sent as its decimal
            // string, e.g. 20 becomes "20".
            query.t("cursor", offset)
        }

        val call = SharedUtils.attachAndCreate(request, um.w_2.b, request, httpClient)
        val response = call.c()
        val type = typeOf<NetworkResponse<List<NetworkInquiry>>>()
        val info = MiscHelpers.create(type.javaType, NetworkResponse::class, type)
        val networkResponse = response.b().a(info) as NetworkResponse<List<NetworkInquiry>>

        return networkResponse.data ?: emptyList()
    }

    /**
     * PUNCH 상담 상세 조회
     */
    override suspend fun fetchInquiryDetail(
        id: String
    ): NetworkZenviRexDetail {
        // The id is appended as a path segment, e.g. id "42" gives base + "/v1/punch/inquiry/42".
        val url = SharedUtils.concatObjects(getBaseUrl(), "/", id)
        val request = a2_2.l(url)
        val call = SharedUtils.attachAndCreate(request, um.w_2.b, request, httpClient)
        val response = call.c()
        val type = typeOf<NetworkResponse<NetworkZenviRexDetail>>()
        val info = MiscHelpers.create(type.javaType, NetworkResponse::class, type)
        val networkResponse = response.b().a(info) as NetworkResponse<NetworkZenviRexDetail>
        // A null data field yields a default-constructed detail, so this never returns null.
        return networkResponse.data ?: NetworkZenviRexDetail()
    }

}
