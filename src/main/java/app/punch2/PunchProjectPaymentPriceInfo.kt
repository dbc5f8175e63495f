/*
 * Groups the currency amounts of one price breakdown together with the delivery company name.
 */
package app.punch2


data class PunchProjectPaymentPriceInfo(
    val priceAmount: CurrencyAmount,
    val deliveryFeeAmount: CurrencyAmount,
    val deliveryCompanyName: String,
    val discountedPriceAmount: CurrencyAmount,
    val cancelPriceAmount: CurrencyAmount,
    val totalPriceAmount: CurrencyAmount,
) {
    /**
     * Builds an empty breakdown in which every amount comes from CurrencyAmount's no-argument
     * constructor and the company name is blank.
     */
    constructor() : this(
        priceAmount = CurrencyAmount(),
        deliveryFeeAmount = CurrencyAmount(),
        deliveryCompanyName = "",
        discountedPriceAmount = CurrencyAmount(),
        cancelPriceAmount = CurrencyAmount(),
        totalPriceAmount = CurrencyAmount(),
    )
}
