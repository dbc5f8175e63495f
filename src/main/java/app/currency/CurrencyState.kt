package app.currency

/** One app currency as a screen shows it: its id and name, the amount held, its limits, and whether it is enabled. */
data class CurrencyState(val id: Long, val name: String, val amount: Long, val maxAmount: Long, val minAmount: Long, val isEnabled: Boolean)
