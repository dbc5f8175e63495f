/*
 * Serializable delivery details for a request: address, country id and memo.
 */
package punch.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * countryId defaults to -1, and address defaults to a RequestAddress with all fields at their
 * defaults.
 */
@Serializable
@SerialName("kr.landebex.solroro.core.network.punch.model.request.RequestDeliveryInfo")
data class RequestDeliveryInfo(
    val address: RequestAddress = RequestAddress(),
    val countryId: Long = -1L,
    val memo: String = "",
)
