/*
 * Holds a cancel deadline and a list of payment instants, stored under the keys cancelLimitTime
 * and paymentTimes; only the deadline names InstantSerializer explicitly.
 */
package network.punch.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import serialization.InstantSerializer
import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds

@Serializable
data class NetworkPunchProjectPaymentDates(
    @SerialName("cancelLimitTime")
    @Serializable(InstantSerializer::class)
    val cancelLimitDateTime: DateTime = ZeroIds.zeroId,
    @SerialName("paymentTimes")
    val paymentDateTimes: List<DateTime> = emptyList(),
)
