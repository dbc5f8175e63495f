/*
 * Identifies a slide by id, title and type, defaulting type to NetworkSlideType.Notice.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable(with = NetworkSlideSerializer::class)
data class NetworkSlide(
    val id: Long = -1L,
    val title: String = "",
    val type: NetworkSlideType = NetworkSlideType.Notice,
)
