package app.goods

/** How the buyer pays the delivery fee of an exchange. */
sealed interface PayOption

/** The fee in cash, enclosed in the parcel. */
data object EnclosedPay : PayOption

/** The fee transferred to the seller's account. */
data class RemitPay(val sellerAccountHolder: String, val sellerBankName: String, val sellerAccountNumber: String) : PayOption
