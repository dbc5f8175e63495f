/*
 * Describes one floating info item: background and foreground image URLs, a title, a link with its
 * type, a badge type, a display weight and a start/end time window, with every field given a
 * default value.
 */
package app.network.model

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.Serializable
import network.model.FloatingInfoLinkType

@Serializable(with = NetworkFloatingInfoSerializer::class)
data class NetworkFloatingInfo(
    val badgeType: NetworkFloatingInfoBadgeType = NetworkFloatingInfoBadgeType.None,
    val backgroundImageUrl: String = "",
    val displayWeight: Int = 0,
    val endDateTime: DateTime = ZeroIds.zeroId,
    val foregroundImageUrl: String = "",
    val id: Long = 0L,
    val link: String = "",
    val linkType: FloatingInfoLinkType = FloatingInfoLinkType.App,
    val startDateTime: DateTime = ZeroIds.zeroId,
    val title: String = "",
)
