/*
 * Navigation route that opens a viewer over a list of URLs.
 */
package app.lightbox.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name is independent of package; by default viewing starts at index 0, zoom on,
 * download off.
 */
@Serializable
@SerialName("kr.landebex.solroro.core.lightbox.navigation.LightBoxNavRoute")
data class LightBoxNavRoute(
    val urls: List<String>,
    val initialPosition: Int = 0,
    val enabledZoom: Boolean = true,
    val enabledDownload: Boolean = false,
)
