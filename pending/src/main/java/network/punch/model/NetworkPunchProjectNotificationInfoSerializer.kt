/*
 * Serializable holder for a project's alarm user count and alarm-set flag.
 */
package network.punch.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkPunchProjectNotificationInfo(
    val alarmUserCount: Long = 0,
    val isAlarmSet: Boolean = false,
)
