/*
 * Holds a serializable web payment outcome whose defaults report failure when JSON fields are
 * absent.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WebPaymentResult(
    val success: Boolean = false,
    @SerialName("errCode") val error: PaymentError = PaymentError.Unexpected,
    val orderNo: String = "",
    @SerialName("projectEndTime") val projectEndDateTimeString: String = "",
)
