@file:OptIn(ExperimentalStdlibApi::class)

package app.api

import app.api2.MiscHelpers
import app.client.RequestBuilder
import app.http.Dispatchers
import app.layout.measure.LayoutMeasureHelpers
import app.loader.RecordSource
import app.network.model.NetworkPopup
import app.lanratro.util.SharedUtils
import app.ui5.CollectionUtils2
import app.ui5.EmptyList
import com.moloco.sdk.a2_2
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import network.model.NetworkResponse

class PopupRemoteSource(
    private val client: RecordSource,
    private val config: RequestBuilder
) : PopupApi {
    override suspend fun popupsPath(): String {
        return LayoutMeasureHelpers.concatObject(client.load(), "/v1/popups")
    }

    override suspend fun fetchThemePopups(themeIds: List<Long>): List<NetworkPopup> {
        val basePath = popupsPath()

        val booleanList = a2_2.l(basePath)
        val queryParams = booleanList.builder.query
        // Ids are sent as decimal strings, one "themeId" parameter each: [3, 5] gives
        // themeId=3&themeId=5. An empty list sends no themeId at all.
        val mappedIds = ArrayList<String>(CollectionUtils2.sizeOrDefault(themeIds, 10))
        for (id in themeIds) {
            mappedIds.add(id.toString())
        }
        queryParams.appendAll("themeId", mappedIds)
        val newCall = MiscHelpers.attachAndCreate(
            booleanList,
            Dispatchers.Get,
            booleanList,
            this.config
        )
        val call = newCall.execute()
        val response = call.call()
        val networkList =
            LayoutMeasureHelpers.listTypeOf(NetworkPopup::class, KTypeProjection.Companion)
        val result = response.body(
            SharedUtils.createTypeInfo(
                networkList.javaType, NetworkResponse::class, networkList
            )
        )
        // Null data yields an empty list instead of null.
        return (result as NetworkResponse<List<NetworkPopup>>).data
            ?: EmptyList
    }
}
