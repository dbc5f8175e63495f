package pc

import app.model.CurrencyAmount
import app.model.ProportionInfo
import app.network.model.NetworkCurrencyAmount

/** A reward an order confirmation pays, in [ralveNo], the currency the amount's id names. */
fun NetworkCurrencyAmount.toPaymentInfoWithDetails(ralveNo: ProportionInfo): CurrencyAmount = CurrencyAmount(ralveNo, amount)
