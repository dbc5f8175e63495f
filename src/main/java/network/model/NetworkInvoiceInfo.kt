/*
 * Carries an invoice id with its tracking number and URL, all defaulted.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable(with = NetworkInvoiceInfoSerializer::class)
data class NetworkInvoiceInfo(
    val id: Long = -1L,
    val trackingNo: String = "",
    val trackingURL: String = ""
)
