package app.converter

import app.goods.DefaultSaleState
import app.goods.Goods
import app.network.goods.NetworkGoods

/** One goods of the mall's list as the main screen shows it: its sale price, its artist and its paging cursor. */
fun NetworkGoods.toGoods() = Goods(
    goodsId.toString(), name, brief, discountedPrice, image, celebInfo.name, false, stock, false, DefaultSaleState, cursor,
)
