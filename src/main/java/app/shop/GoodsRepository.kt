/*
 * Fetches goods detail and goods page lists from GoodsApi, returning the response's data field or
 * a default when that field is null.
 */
package app.shop

import app.api3.GoodsApi
import app.network.goods.NetworkGoodsDetail
import javax.inject.Inject

class GoodsRepository @Inject constructor(
    private val goodsApi: GoodsApi
) {
    /**
     * 창작물 상세 페이지항목 가져옴
     */
    suspend fun fetchGoods(goods_id: String): NetworkGoodsDetail {
        // A null data field yields a default-constructed NetworkGoodsDetail instead of null.
        return goodsApi.getGoodsDetail(goods_id).data ?: NetworkGoodsDetail()
    }

    /**
     * 굿즈 페이지 정보 가져옴.
     */
    suspend fun fetchGoodsPage(
        category_id: Int,
        etc_option:String,
    ) =
        goodsApi.getGoods(category_id, etc_option).data ?: emptyList()

}
