/*
 * Pairs inquiry data with its response data; both default to new instances and go through the
 * plugin-generated serializer.
 */
package network.punch.model

import kotlinx.serialization.Serializable
import network.model.NetworkInquiryResponseData

@Serializable
data class NetworkZenviRexDetail(
    val inquiryData: NetworkZenviRexData = NetworkZenviRexData(),
    val inquiryResponseData: NetworkInquiryResponseData = NetworkInquiryResponseData(),
)
