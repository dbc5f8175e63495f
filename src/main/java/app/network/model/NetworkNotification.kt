/*
 * Notification model with a default for every field, so any key may be absent. Conversion goes
 * through NetworkNotificationSerializer.
 */
package app.network.model

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.Serializable

@Serializable(with = NetworkNotificationSerializer::class)
data class NetworkNotification(
    val dateTime: DateTime = ZeroIds.zeroId,
    val id: Long = -1,
    val isRead: Boolean = false,
    val link: String = "",
    val title: String = "",
    val themeId: Long = -1,
    val locKey: String = "",
    val locArgs: List<String> = listOf(),
    val type: NetworkNotificationType = NetworkNotificationType.Unspecific,
)
