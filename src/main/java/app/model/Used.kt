/*
 * A SettingMarker that carries one kotlinx Instant, the useDateTime.
 */
package app.model

import kotlinx.datetime.Instant

data class Used(
    val useDateTime: Instant,
) : SettingMarker
