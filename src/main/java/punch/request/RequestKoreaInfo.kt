/*
 * Serializable payload of a jibunAddress and a roadAddress string, each optional on decode because
 * it has a default.
 */
package punch.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("kr.landebex.solroro.core.network.punch.model.request.RequestKoreaInfo")
data class RequestKoreaInfo(
    val jibunAddress: String = "",
    val roadAddress: String = ""
)
