/*
 * Body for converting fromAmount of one RalveNo into another; both RalveNo values are written
 * under currency id keys.
 */
package app.network.request

import network.model.RalveNo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RequestExchangeRalveNo(
    val fromAmount: Long = 0,
    @SerialName("fromCurrencyId") val fromRalveNo: RalveNo,
    @SerialName("toCurrencyId") val toRalveNo: RalveNo,
)
