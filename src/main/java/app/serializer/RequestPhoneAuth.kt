/*
 * Serializable phone-authentication request whose code and phone number are written under the
 * serial names authNum and phone.
 */
package app.serializer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("kr.landebex.solroro.core.network.integration.model.request.RequestPhoneAuth")
data class RequestPhoneAuth(
    @SerialName("authNum")
    val authCode: String,
    @SerialName("phone")
    val phoneNumber: String
)
