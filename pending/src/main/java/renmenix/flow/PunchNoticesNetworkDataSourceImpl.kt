package renmenix.flow

import app.api2.MiscHelpers
import app.layout.measure.LayoutMeasureHelpers
import app.loader.RecordSource
import app.lanratro.util.SharedUtils
import com.moloco.sdk.a2_2
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import network.model.NetworkResponse
import network.punch.model.NetworkPunchNotice
import network.punch.model.NetworkPunchNoticeDetail
import network.punch.model.PunchNoticeCategory

@OptIn(ExperimentalStdlibApi::class)
data class PunchNoticesNetworkDataSourceImpl(
    val urlProvider: RecordSource,
    val httpClient: dm.d_2,
) : PunchNoticesNetworkDataSource {

    /**
     * Rebuilt from urlProvider on every call; each fetch below appends to this path.
     */
    suspend fun getNoticesBaseUrl(): String =
        LayoutMeasureHelpers.concatObject(urlProvider.load(), "/v1/punch/notices")

    override suspend fun fetchHome(): List<NetworkPunchNotice> {
        val url = LayoutMeasureHelpers.concatObject(getNoticesBaseUrl(), "/home")
        val request = a2_2.l(url)
        val call = SharedUtils.attachAndCreate(request, um.w_2.b, request, httpClient)
        val response = call.c()
        val type = typeOf<NetworkResponse<List<NetworkPunchNotice>>>()
        val info = MiscHelpers.create(type.javaType, NetworkResponse::class, type)
        val networkResponse = response.b().a(info) as NetworkResponse<List<NetworkPunchNotice>>
        // A null data field becomes an empty list rather than null.
        return networkResponse.data ?: emptyList()
    }

    override suspend fun fetchNoticeDetail(id: String): NetworkPunchNoticeDetail {
        // The id is appended as a path segment, e.g. id "7" gives base + "/v1/punch/notices/7".
        val url = SharedUtils.concatObjects(getNoticesBaseUrl(), "/", id)
        val request = a2_2.l(url)
        val call = SharedUtils.attachAndCreate(request, um.w_2.b, request, httpClient)
        val response = call.c()
        val type = typeOf<NetworkResponse<NetworkPunchNoticeDetail>>()
        val info = MiscHelpers.create(type.javaType, NetworkResponse::class, type)
        val networkResponse = response.b().a(info) as NetworkResponse<NetworkPunchNoticeDetail>
        // A null data field yields a default-constructed detail, so this never returns null.
        return networkResponse.data ?: NetworkPunchNoticeDetail()
    }

    override suspend fun fetchNotices(
        searchKeyword: String,
        category: PunchNoticeCategory,
        limit: Int,
        cursor: String
    ): List<NetworkPunchNotice> {
        val url = getNoticesBaseUrl()
        val request = a2_2.l(url).apply {
            val query = a.j
            // All four query values are set on every call, whatever they hold, including an empty
            // keyword or cursor.
            query.t("keyword", searchKeyword)
            // The category is sent as the string form of its value.
            query.t("category", category.value.toString())
            query.t("limit", limit.toString())
            query.t("cursor", cursor)
        }

        val call = SharedUtils.attachAndCreate(request, um.w_2.b, request, httpClient)
        val response = call.c()
        val type = typeOf<NetworkResponse<List<NetworkPunchNotice>>>()
        val info = MiscHelpers.create(type.javaType, NetworkResponse::class, type)
        val networkResponse = response.b().a(info) as NetworkResponse<List<NetworkPunchNotice>>

        return networkResponse.data ?: emptyList()
    }
}
