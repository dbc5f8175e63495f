package app.domain

import app.bank.Bank
import app.goods.GoodsERCDestination
import app.goods.GoodsOrderCancelReason
import app.goods.ObriTecMain
import app.goodsreturn.ExchangeReturnReasonItem

/**
 * The goods shop's fixed data as its screens read it: the mall's address and FAQ links, the banks
 * a refund can go to, where returns are sent, the mall's main image, and the cancel and return
 * reasons.
 */
interface GoodsMainSource {
    suspend fun getMallHome(): Result<String>
    suspend fun getMallGoods(): Result<List<Bank>>
    suspend fun getMallDetail(): Result<GoodsERCDestination>
    suspend fun getMallPromotions(): Result<String>
    suspend fun getMallCoupons(): Result<ObriTecMain>
    suspend fun getMallBrands(): Result<List<GoodsOrderCancelReason>>
    suspend fun getMallShops(): Result<List<ExchangeReturnReasonItem>>
}
