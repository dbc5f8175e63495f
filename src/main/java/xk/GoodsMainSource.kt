package xk

import androidx.paging.PagingSource
import app.goods.GoodsMyOrder

/** The shop's my orders' source: a new source of the user's orders on each call, as the pager asks. */
interface GoodsMainSource {
    fun fetchMyOrders(): PagingSource<String, GoodsMyOrder>
}
