package app.converter

import app.goods.DefaultSaleState
import app.goods.DeliveryFeeInfo
import app.goods.DeliveryRegionMethod
import app.goods.Goods
import app.goods.GoodsDetail
import app.goods.GoodsInfo
import app.goods.GoodsOption
import app.goods.GoodsOrder
import app.network.goods.Image
import app.network.goods.NetworkGoods
import app.network.goods.NetworkGoodsDetail
import app.network.goods.NetworkGoodsOption

/** One goods of the mall's list as the main screen shows it: its sale price, its artist and its paging cursor. */
fun NetworkGoods.toGoods() = Goods(
    goodsId.toString(), name, brief, discountedPrice, image, celebInfo.name, false, stock, false, DefaultSaleState, cursor,
)

/**
 * One goods' detail: what the detail screen shows of it (its sale price, its mileage, its delivery
 * fees, its page, its store's policy and information) and what its order sheet counts with (its
 * stock, its buy limit and what the user has bought of it, its options).
 */
fun NetworkGoodsDetail.toGoodsDetail(): GoodsDetail {
    val delivery = goodsDeliveryInfo
    val info = GoodsInfo(
        image, images.filterIsInstance<Image>().map { it.image }, name, celebInfo.name, discountedPrice, DefaultSaleState,
        mileage, mileage,
        DeliveryFeeInfo(delivery.deliveryFee, delivery.useFreeDelivery, delivery.useFreeDeliveryMinPrice, delivery.deliveryGuide,
            delivery.jejuFee, delivery.mountainousFee, DeliveryRegionMethod.None),
        null, content, storeInfo.exchangeInfo, storeInfo.info, shareLink,
    )
    val goodsOptions = options.filterIsInstance<NetworkGoodsOption>().map {
        GoodsOption(it.id.toString(), it.name, useStock, it.stock, useStock && it.stock <= 0)
    }
    return GoodsDetail(id.toString(), info, GoodsOrder(discountedPrice, useStock, stock, useBuyLimit, buyLimit, buyCount, useOption, goodsOptions))
}
