/*
 * Holds a light box's shown image position, its image URLs and whether download is enabled.
 */
package app.fling

data class LightBoxUiState(
    val position: Int,
    val images: List<String>,
    val enabledDownload: Boolean,
)
