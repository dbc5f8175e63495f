package app.model

data class RalveNoAmount(
    val ralveNo: CurrencyType = CurrencyType.Solroro,
    val amount: Long = 0,
) {
    companion object {
        /**
         * Zero balances, one per currency type, in Solroro then PodoJelly order.
         */
        val defaultAmounts = listOf(
            RalveNoAmount(ralveNo = CurrencyType.Solroro),
            RalveNoAmount(ralveNo = CurrencyType.PodoJelly),
        )
    }
}
