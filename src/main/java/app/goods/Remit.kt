package app.goods

/**
 * A seller's bank transfer details, the RemitBase variant with holder, bank name and account
 * number. All three take part in equals and hashCode.
 */
data class Remit(
    val sellerAccountHolder: String,
    val sellerBankName: String,
    val sellerAccountNumber: String,
) : RemitBase()
