/*
 * Holds whether a RalveNo exchange is allowed, its rule and two amounts, defaulting to no exchange
 * and zero amounts, serialized by NetworkRalveNoExchangeInfoSerializer.
 */
package app.network.model

import kotlinx.serialization.Serializable

@Serializable(with = NetworkRalveNoExchangeInfoSerializer::class)
data class NetworkRalveNoExchangeInfo(
    val canExchange: Boolean = false,
    val exchangeRule: NetworkRalveNoExchangeRule = NetworkRalveNoExchangeRule(),
    val fromExchangeableRalveNoAmount: Long = 0,
    val toOwnedAmount: Long = 0
) {
    companion object
}
