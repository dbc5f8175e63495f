package app.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** An exchange of [fromAmount] of one currency into another; the amount goes under "amount". */
@Serializable
data class RequestExchangeCurrency(
    @SerialName("amount") val fromAmount: Long,
    val fromCurrencyId: Long,
    val toCurrencyId: Long,
)
