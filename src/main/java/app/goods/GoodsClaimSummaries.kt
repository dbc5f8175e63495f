package app.goods

/** What an exchange costs: how its delivery fee may be paid, the fee, and the region's extra fees. */
data class ExchangeSummary(
    val payOptions: List<PayOption>,
    val deliveryFee: Long,
    val deliveryFeeInfo: DeliveryFeeInfo,
)

/** What a return refunds, with its delivery fee deducted (deduction) or paid apart (normal). */
data class ReturnSummary(
    val payOptions: List<RemitBase>,
    val deliveryFee: Long,
    val price: Long,
    val initialDeliveryFee: Long,
    val initialRegionDeliveryFee: Long,
    val normalTotalDeductionAmount: Long,
    val deductionTotalDeductionAmount: Long,
    val normalTotalRefundPrice: Long,
    val deductionTotalRefundPrice: Long,
    val deliveryFeeInfo: DeliveryFeeInfo,
)

/** The prices of an order form's options: before discount, the discount, the delivery fees and what is paid. */
data class GoodsOrderPrice(
    val totalOriginPrice: Long,
    val totalDiscountAmount: Long,
    val totalDeliveryFee: Long,
    val regionDeliveryFee: Long,
    val totalPrice: Long,
)
