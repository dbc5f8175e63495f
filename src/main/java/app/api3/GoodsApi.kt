/*
 * Retrofit endpoints for goods: a list page fetched by limit and cursor, and one item's detail by
 * id, both wrapped in NetworkResponse.
 */
package app.api3

import app.network.goods.NetworkGoods
import app.network.goods.NetworkGoodsDetail
import app.network.model.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface GoodsApi {

    /**
     * 상품 목록 조회
     * Cursor 페이 지네이션 지원
     */
    @GET("goods")
    suspend fun getGoods(
        @Query("limit") limit: Int,
        @Query("cursor") cursor: String,
    ): NetworkResponse<List<NetworkGoods>>

    /**
     * 상품 상세 조회
     */
    @GET("goods/{goodsId}")
    suspend fun getGoodsDetail(
        @Path("goodsId") goodsId: String,
    ): NetworkResponse<NetworkGoodsDetail>
}
