@file:OptIn(ExperimentalStdlibApi::class)

package app.api

import app.api2.MiscHelpers
import app.client.RequestBuilder
import app.http.Dispatchers
import app.layout.measure.LayoutMeasureHelpers
import app.loader.RecordSource
import app.network.model.NetworkGift
import app.lanratro.util.SharedUtils
import app.ui5.EmptyList
import com.moloco.sdk.a2_2
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import network.model.NetworkHasNew
import network.model.NetworkResponse
import network.model.NetworkUserReward

/**
 * Each fetch calls giftsPath() again, so every request uses whatever client.load() returns at that
 * moment.
 */
class GiftRemoteSource(private val client: RecordSource, private val config: RequestBuilder) :
    GiftApi {
    /**
     * Base for every gift endpoint: the loaded prefix followed by "/v1/gifts". The other paths are
     * appended to it.
     */
    override suspend fun giftsPath(): String {
        return LayoutMeasureHelpers.concatObject(client.load(), "/v1/gifts")
    }

    override suspend fun fetchGifts(): List<NetworkGift> {
        val basePath = giftsPath()

        val request = a2_2.l(basePath)
        val newCall = MiscHelpers.attachAndCreate(request, Dispatchers.Get, request, this.config)
        val call = newCall.execute()
        val response = call.call()
        // This type info carries the element type. The cast below only checks NetworkResponse at
        // run time, because list element types are erased.
        val networkList = LayoutMeasureHelpers.listTypeOf(
            NetworkGift::class,
            KTypeProjection.Companion
        )
        val result = response.body(
            SharedUtils.createTypeInfo(
                networkList.javaType, NetworkResponse::class, networkList
            )
        )
        // A response whose data is null yields an empty list, so callers never receive null.
        return (result as NetworkResponse<List<NetworkGift>>).data ?: EmptyList
    }

    override suspend fun fetchNewGift(): NetworkHasNew {
        val basePath = giftsPath()


        val hasNewPath =
            LayoutMeasureHelpers.concatObject(basePath, "/new")
        val request = a2_2.l(hasNewPath)
        val newCall = MiscHelpers.attachAndCreate(request, Dispatchers.Get, request, this.config)
        val call = newCall.execute()
        val response = call.call()
        val typeProjection = KTypeProjection.Companion
        val networkList = MiscHelpers.createInvariantType(
            NetworkHasNew::class, typeProjection
        )
        val result = response.body(
            SharedUtils.createTypeInfo(
                networkList.javaType, NetworkResponse::class, networkList
            )
        )
        // Null data falls back to a default NetworkHasNew instead of null.
        return (result as NetworkResponse<NetworkHasNew>).data
            ?: NetworkHasNew()
    }

    override suspend fun fetchReceivedGifts(giftId: String): List<NetworkUserReward> {
        val basePath = giftsPath()


        // For giftId "7" the path ends in "/v1/gifts/7/receive".
        val request = a2_2.l(
            MiscHelpers.concatObjects4(
                basePath,
                "/",
                giftId,
                "/receive"
            )
        )
        val newCall = MiscHelpers.attachAndCreate(request, Dispatchers.Post, request, this.config)
        val call = newCall.execute()
        val response = call.call()
        val networkList =
            LayoutMeasureHelpers.listTypeOf(NetworkUserReward::class, KTypeProjection.Companion)
        val result = response.body(
            SharedUtils.createTypeInfo(
                networkList.javaType, NetworkResponse::class, networkList
            )
        )
        return (result as NetworkResponse<List<NetworkUserReward>>).data
            ?: EmptyList
    }

    override suspend fun fetchReceiveHistory(): List<NetworkUserReward> {
        val basePath = giftsPath()


        // This is the same "/receive" suffix as fetchReceivedGifts, but with no gift id: the path
        // ends in "/v1/gifts/receive".
        val receivePath = LayoutMeasureHelpers.concatObject(basePath, "/receive")
        val request = a2_2.l(receivePath)
        val newCall = MiscHelpers.attachAndCreate(request, Dispatchers.Post, request, this.config)
        val call = newCall.execute()
        val response = call.call()
        val networkList =
            LayoutMeasureHelpers.listTypeOf(NetworkUserReward::class, KTypeProjection.Companion)
        val result = response.body(
            SharedUtils.createTypeInfo(
                networkList.javaType, NetworkResponse::class, networkList
            )
        )
        return (result as NetworkResponse<List<NetworkUserReward>>).data
            ?: EmptyList
    }
}
