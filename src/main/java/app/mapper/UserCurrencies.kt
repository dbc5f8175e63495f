package app.mapper

import app.model.ProportionInfo
import app.model2.UserCurrency
import app.network.model.NetworkCurrencyAmount

/** A received gift's amount in [currency] (none of it free). */
fun NetworkCurrencyAmount.toUserCurrency(currency: ProportionInfo): UserCurrency = UserCurrency(currency, 0L, amount)
