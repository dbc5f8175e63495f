package app.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import network.model.RalveNo

/**
 * The fixed serial name is independent of package; ralveNo travels under the JSON key
 * "currencyId".
 */
@Serializable
@SerialName("kr.landebex.solroro.core.network.main.model.request.RequestRalveNoTransfer")
data class RequestRalveNoTransfer(
    @SerialName("currencyId")
    val ralveNo: RalveNo,
    val amount: Long,
    val userId: Long,
)
