/*
 * Day number with its attendance records; absent data leaves day -1 and an empty list.
 */
package app.network.model

import kotlinx.serialization.Serializable

@Serializable(with = NetworkAttendanceInfoSerializer::class)
data class NetworkAttendanceInfo(
    val day: Int = -1,
    val attendances: List<NetworkAttendance> = emptyList(),
)
