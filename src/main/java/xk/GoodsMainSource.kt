package xk

import androidx.paging.PagingSource
import app.goods.GoodsMyOrder
import app.goods.MyOrderDetail

/** The shop's my orders' source: a new source of the user's orders on each call, as the pager asks; one order. */
interface GoodsMainSource {
    fun fetchMyOrders(): PagingSource<String, GoodsMyOrder>

    suspend fun loadOrder(orderId: String): Result<MyOrderDetail>
}
