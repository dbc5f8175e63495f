/*
 * Holds one offerwall entry; every property has a default, and NetworkOfferwallSerializer, named
 * in the annotation, handles its encoding and decoding.
 */
package app.network.model

import kotlinx.serialization.Serializable
import network.model.RalveNo

@Serializable(with = NetworkOfferwallSerializer::class)
data class NetworkOfferwall(
    val apply: Boolean = false,
    val ralveNo: RalveNo = RalveNo.Solroro,
    val currencyName: String = "",
    val eventInfo: NetworkOfferwallEventInfo? = null,
    val id: Long = -1,
    val name: String = "",
    val visitCount: Long = 0
)
