/*
 * Phone verification body sending the code as authNum and the number as phone.
 */
package app.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RequestPhoneAuth(
    @SerialName("authNum") val authCode: String,
    @SerialName("phone") val phoneNumber: String,
)
