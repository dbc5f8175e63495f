/*
 * Holds a defaulted transfer flag, rule and amount, encoded through RalveNoTransferInfoSerializer.
 */
package app.network.model

import kotlinx.serialization.Serializable

@Serializable(with = RalveNoTransferInfoSerializer::class)
data class NetworkRalveNoTransferInfo(
    val canTransfer: Boolean = false,
    val transferRule: NetworkRalveNoTransferRule = NetworkRalveNoTransferRule(),
    val transferableAmount: Long = 0
)
