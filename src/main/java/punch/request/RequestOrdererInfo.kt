/*
 * Serializable payload of a country id, an email, first and last names and a phone number.
 */
package punch.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing countryId decodes to -1, and missing strings decode to empty.
 */
@Serializable
@SerialName("kr.landebex.solroro.core.network.punch.model.request.RequestOrdererInfo")
data class RequestOrdererInfo(
    val countryId: Long = -1L,
    val email: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val phone: String = ""
)
