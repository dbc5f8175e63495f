/*
 * Holds a list of notifications and a flag for whether any are new; both default to empty or
 * false.
 */
package app.network.model

import kotlinx.serialization.Serializable

@Serializable(with = NetworkNotificationsSerializer::class)
data class NetworkNotifications(
    val notifications: List<NetworkNotification> = emptyList(),
    val hasNew: Boolean = false
)
