/*
 * Serializable postal and contact address for a request, with both international and
 * Korea-specific details.
 */
package punch.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields have defaults. The fixed SerialName keeps the serial name the same whatever package
 * holds the class.
 */
@Serializable
@SerialName("kr.landebex.solroro.core.network.punch.model.request.RequestAddress")
data class RequestAddress(
    val detailAddress: String = "",
    val email: String = "",
    val firstName: String = "",
    val internationalInfo: RequestInternationalInfo = RequestInternationalInfo(),
    val koreaInfo: RequestKoreaInfo = RequestKoreaInfo(),
    val lastName: String = "",
    val phone: String = "",
    val post: String = "",
)
