/*
 * Attendance reward state that carries the reward info which can be claimed.
 */
package app.billing

import app.model3.AttendanceRewardInfo

internal data class CanGet(
    val info: AttendanceRewardInfo,
) : AttendanceRewardState
