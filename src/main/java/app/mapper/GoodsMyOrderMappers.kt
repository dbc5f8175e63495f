package app.mapper

import app.goods.GoodsMyOrder
import app.network.goods.NetworkGoodsMyOrder

/** One of the user's orders; its items stay the service's (as MyOrderDetail keeps them). */
fun NetworkGoodsMyOrder.toGoodsMyOrder() = GoodsMyOrder(orderId.toString(), orderTime, orderNo, items, cursor)
