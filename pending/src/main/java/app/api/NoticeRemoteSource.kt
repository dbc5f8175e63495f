@file:OptIn(ExperimentalStdlibApi::class)

package app.api

import app.api2.MiscHelpers
import app.client.RequestBuilder
import app.http.Dispatchers
import app.layout.measure.LayoutMeasureHelpers
import app.loader.RecordSource
import app.lanratro.util.SharedUtils
import app.ui5.EmptyList
import com.moloco.sdk.a2_2
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import network.model.NetworkNotice
import network.model.NetworkNoticeCategoryFilterType
import network.model.NetworkNoticeDetail
import network.model.NetworkResponse

class NoticeRemoteSource(private val client: RecordSource, private val config: RequestBuilder) :
    NoticeApi {
    /**
     * Base for both notice endpoints. A single notice is read from this base plus "/" and its id,
     * e.g. ".../v1/notices/12".
     */
    override suspend fun noticesPath(): String {
        return LayoutMeasureHelpers.concatObject(client.load(), "/v1/notices")
    }

    override suspend fun fetchNotice(noticeId: String): NetworkNoticeDetail {
        val basePath = noticesPath()

        val request = a2_2.l(
            MiscHelpers.concatObjects3(
                basePath, "/",
                noticeId
            )
        )
        val newCall = MiscHelpers.attachAndCreate(request, Dispatchers.Get, request, this.config)
        val call = newCall.execute()
        val response = call.call()
        val networkList = MiscHelpers.createInvariantType(
            NetworkNoticeDetail::class, KTypeProjection.Companion
        )
        val result = response.body(
            SharedUtils.createTypeInfo(
                networkList.javaType, NetworkResponse::class, networkList
            )
        )
        // Null data yields a default NetworkNoticeDetail, never null.
        return (result as NetworkResponse<NetworkNoticeDetail>).data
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

        val noticesUrl = a2_2.l(basePath)
        val queryParams = noticesUrl.builder.query
        // Each id becomes its own "themeId" parameter, so ["1", "2"] sends themeId=1&themeId=2. An
        // empty list sends none.
        queryParams.appendAll("themeId", themeIds)
        // keyword and cursor are appended even when empty, which sends "keyword=" and "cursor="
        // with no value.
        queryParams.append("keyword", currentKeyword)
        queryParams.append("category", currentCategoryType.value.toString())
        // size goes out as "limit" and currentLastId as "cursor".
        queryParams.append("limit", size.toString())
        queryParams.append("cursor", currentLastId)
        val newCall = MiscHelpers.attachAndCreate(
            noticesUrl,
            Dispatchers.Get,
            noticesUrl,
            this.config
        )
        val call = newCall.execute()
        val response = call.call()
        val networkList =
            LayoutMeasureHelpers.listTypeOf(NetworkNotice::class, KTypeProjection.Companion)
        val result = response.body(
            SharedUtils.createTypeInfo(
                networkList.javaType, NetworkResponse::class, networkList
            )
        )
        // Null data yields an empty list, so callers never receive null.
        return (result as NetworkResponse<List<NetworkNotice>>).data
            ?: EmptyList
    }
}
