/*
 * Pairs an inquiry's own data with its response data in one serializable detail.
 */
package network.punch.model

import kotlinx.serialization.Serializable
import network.model.NetworkInquiryResponseData

/**
 * Both parts default to fresh empty instances.
 */
@Serializable
data class NetworkZenviRexDetail(
    val inquiryData: NetworkZenviRexData = NetworkZenviRexData(),
    val responseData: NetworkInquiryResponseData = NetworkInquiryResponseData(),
)
