package app.network.model2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// The serial name is the wire identity of this model and must stay fixed.
@Serializable
@SerialName("kr.landebex.solroro.core.network.integration.model.NetworkUserServerInfo")
data class NetworkUserServerInfo(
    val countryId: Int = -1,
    val countryCode: String = "",
    @SerialName("servers")
    val serverUrls: List<String> = emptyList(),
    @SerialName("region")
    val serverRegion: String = ""
)
