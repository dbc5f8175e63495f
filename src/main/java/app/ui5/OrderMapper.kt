package app.ui5

import app.galnenor.model.Order
import app.payment.ui.toOrderItem
import network.NetworkOrder
import network.NetworkOrderItem

/** An order in a funding's order list, with its rewards. */
fun NetworkOrder.toUiModel(): Order = Order(id, orderTime, orderNo, items.map { (it as NetworkOrderItem).toOrderItem() })

/** One of the user's exchange and return requests, as the request list shows it. */
fun app.network.goods.NetworkGoodsMyERC.toUiModel(): app.goods.GoodsMyERC =
    app.goods.GoodsMyERC(ercId.toString(), createTime, orderNo, goodsImage, goodsName, optionName, state, cursor)
