/*
 * Pairs an order number with a project title, serialized through InquiryOrderInfoSerializer.
 */
package network.punch.model

import kotlinx.serialization.Serializable

@Serializable(with = InquiryOrderInfoSerializer::class)
data class NetworkZenviRexOrderInfo(
    val orderNo: String = "",
    val projectTitle: String = ""
)
