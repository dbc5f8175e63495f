/*
 * Holds one user Exp log entry: title, subtitle, time, amount, totalAmount, extraAmount and a
 * cursor string. id defaults to -1, while the other numbers default to 0.
 */
package app.network.model

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.Serializable

@Serializable(with = NetworkUserExpLogSerializer::class)
data class NetworkUserExpLog(
    val id: Long = -1L,
    val title: String = "",
    val subTitle: String = "",
    val dateTime: DateTime = ZeroIds.zeroId,
    val amount: Long = 0L,
    val totalAmount: Long = 0L,
    val extraAmount: Long = 0L,
    val cursor: String = "",
)
