package app.goods3

import app.coroutine2.GalleryPagingSource
import app.shop.GoodsRepository as GoodsNetworkRepository

/** The goods mall's goods: the main screen's pages of goods. */
class GoodsRepository(private val goodsNetworkRepository: GoodsNetworkRepository) {
    /** A new source on each call, as the pager asks. */
    fun getGoodsPagingSource() = GalleryPagingSource(goodsNetworkRepository)
}
