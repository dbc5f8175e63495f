/*
 * Link title, target and link type, each defaulted, encoded through NetworkLinkInfoSerializer.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable(with = NetworkLinkInfoSerializer::class)
data class NetworkLinkInfo(
    val title: String = "",
    val link: String = "",
    val linkType: FloatingInfoLinkType = FloatingInfoLinkType.App
)
