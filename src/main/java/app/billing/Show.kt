/*
 * Attendance dialog state that shows the given reward info.
 */
package app.billing

import app.model3.AttendanceRewardInfo

internal data class Show(
    val info: AttendanceRewardInfo,
) : AttendanceDialogState
