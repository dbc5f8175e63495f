package app.network.model

import network.model.RalveNo
import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.Serializable

/**
 * Defaults let any field be absent, and ralveNo falls back to Solroro.
 */
@Serializable(with = NetworkRalveNoLogSerializer::class)
data class NetworkRalveNoLog(
    val id: Long = -1,
    val subTitle: String = "",
    val logTime: DateTime = ZeroIds.zeroId,
    val ralveNo: RalveNo = RalveNo.Solroro,
    val amount: Long = 0,
    val title: String = "",
    val cursor: String = "",
)
