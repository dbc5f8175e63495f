/*
 * Serializable payload of address, city and state strings; any key missing from decoded input
 * leaves that field empty.
 */
package punch.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("kr.landebex.solroro.core.network.punch.model.request.RequestInternationalInfo")
data class RequestInternationalInfo(
    val address: String = "",
    val city: String = "",
    val state: String = ""
)
