package app.model

import kotlinx.datetime.Instant as DateTime

/**
 * Holds the time something was used. As a SettingMarker it fits wherever that type is accepted.
 */
data class Used(
    val useDateTime: DateTime,
) : SettingMarker
