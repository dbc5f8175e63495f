/*
 * Declares the offerwall data model; every property has a default, so it can be built with no
 * arguments.
 */
package app.network.model

import kotlinx.serialization.Serializable
import network.model.RalveNo
import network.model.NetworkLinkInfo

@Serializable(with = NetworkOfferwallInfoSerializer::class)
data class NetworkOfferwallInfo(
    val apply: Boolean = false,
    val ralveNo: RalveNo = RalveNo.Solroro,
    val currencyName: String = "",
    val id: Long = -1,
    val name: String = "",
    val linkInfo: NetworkLinkInfo = NetworkLinkInfo(),
) {

    /**
     * Declaring the empty companion lets members be defined on NetworkOfferwallInfo.Companion.
     */
    companion object

}
