/*
 * Describes one profile badge: id, name and description, an effect, an optional end time, an image
 * URL, a badge type, active, new and release flags and a cursor string; every field has a default.
 */
package app.network.model

import kotlinx.datetime.Instant as DateTime
import kotlinx.serialization.Serializable
import network.model.ProfileBadgeType

@Serializable(with = NetworkProfileBadgeItemSerializer::class)
data class NetworkProfileBadgeItem(
    val id: Long = -1,
    val name: String = "",
    val description: String = "",
    val effect: NetworkProfileBadgeEffect = NetworkProfileBadgeEffect(),
    val endDateTime: DateTime? = null,
    val imageUrl: String = "",
    val type: ProfileBadgeType = ProfileBadgeType.Badge1x1,
    val isActive: Boolean = false,
    val isNew: Boolean = false,
    val isRelease: Boolean = false,
    val cursor: String = ""
)
