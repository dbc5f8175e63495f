package app.goods

import app.model.EventBanner

/**
 * Immutable goods detail model: its images, name, artist, price and sale state, the mileage it pays
 * (and with the app's own pay), its delivery fees, its event banner (none when the goods has none), its
 * detail page, its exchange and refund policy, its seller and its share link.
 */
data class GoodsInfo(
    val mainImageUrl: String = "",
    val imageUrls: List<String> = emptyList(),
    val name: String = "",
    val artist: String = "",
    val price: Long = 0L,
    val saleState: SaleState = DefaultSaleState,
    val solroroBonus: Long = 0L,
    val solroroBonusWithExamplePay: Long = 0L,
    val deliveryFeeInfo: DeliveryFeeInfo = DeliveryFeeInfo(0L, false, 0L, 0L, 0L, null, 127),
    val eventBanner: EventBanner? = null,
    val detailPageHtmlData: String = "",
    val exchangeRefundPolicy: String = "",
    val sellerInfo: String = "",
    val shareLink: String = "",
)
