package app.currency

/** One stored app currency as a screen reads it: its id and name, its proportion, its transfer and trade minimums, and whether it transfers. */
data class CurrencyState(val id: Long, val name: String, val proportion: Long, val minTransferAmount: Long, val minTradeAmount: Long, val enableTransfer: Boolean)
