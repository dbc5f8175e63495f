/*
 * Serializable payload of a country id, a nullable coupon id and a postal code written under the
 * serial key "post".
 */
package punch.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing couponId decodes to null, and a missing countryId decodes to -1.
 */
@Serializable
@SerialName("kr.landebex.solroro.core.network.punch.model.request.RequestPaymentPriceInfo")
data class RequestPaymentPriceInfo(
    val countryId: Long = -1L,
    val couponId: Long? = null,
    @SerialName("post")
    val postalCode: String = ""
)
