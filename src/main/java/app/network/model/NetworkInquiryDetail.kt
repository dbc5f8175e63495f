/*
 * Pairs an inquiry with its response, each defaulting to a no-argument instance, and is converted
 * by NetworkInquiryDetailSerializer.
 */
package app.network.model

import kotlinx.serialization.Serializable
import network.model.NetworkInquiryResponseData

@Serializable(with = NetworkInquiryDetailSerializer::class)
data class NetworkInquiryDetail(
    val inquiryData: NetworkInquiryData = NetworkInquiryData(),
    val inquiryResponseData: NetworkInquiryResponseData = NetworkInquiryResponseData(),
) {
    companion object
}
