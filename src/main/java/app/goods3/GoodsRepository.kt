package app.goods3

import app.converter.toGoodsDetail
import app.coroutine2.GalleryPagingSource
import errors.failureOf
import app.shop.GoodsRepository as GoodsNetworkRepository

/** The goods mall's goods: the main screen's pages of goods, one goods' detail. */
class GoodsRepository(private val goodsNetworkRepository: GoodsNetworkRepository) {
    /** A new source on each call, as the pager asks. */
    fun getGoodsPagingSource() = GalleryPagingSource(goodsNetworkRepository)

    suspend fun fetchGoods(goodsId: String) =
        kotlin.runCatching { goodsNetworkRepository.fetchGoods(goodsId).toGoodsDetail() }
            .let { result ->
                val error = result.exceptionOrNull()
                if (error != null) kotlin.runCatching { failureOf(error) } else result
            }
}
