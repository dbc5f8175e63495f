/*
 * Serializable server type and url; absent keys decode as NetworkServerType.Unknown and an empty
 * url.
 */
package app.network.model2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import network.model.NetworkServerType

@Serializable
@SerialName("kr.landebex.solroro.core.network.integration.model.NetworkServerUrl")
internal data class NetworkServerUrl(
    val type: NetworkServerType = NetworkServerType.Unknown,
    val url: String = "",
)
