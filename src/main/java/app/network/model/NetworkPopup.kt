/*
 * Models a popup with id, order, image, title, link and link type. Each field has a default, and
 * NetworkPopupSerializer encodes it.
 */
package app.network.model

import kotlinx.serialization.Serializable
import network.model.FloatingInfoLinkType

@Serializable(with = NetworkPopupSerializer::class)
data class NetworkPopup(
    val id: Long = -1L,
    val order: Int = 0,
    val image: String = "",
    val title: String = "",
    val link: String = "",
    val linkType: FloatingInfoLinkType = FloatingInfoLinkType.App,
)
