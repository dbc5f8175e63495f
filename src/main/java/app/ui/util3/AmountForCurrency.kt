package app.ui.util3

import app.model.CurrencyType
import app.model.RalveNoAmount

/** What the balances hold of [currency], all its entries together (0 without one). */
fun List<RalveNoAmount>.amountForCurrency(currency: CurrencyType): Long = filter { it.ralveNo == currency }.sumOf { it.amount }
