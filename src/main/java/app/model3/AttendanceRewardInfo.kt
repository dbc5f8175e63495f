/*
 * The current day and its amount, plus the list of per-day reward entries.
 */
package app.model3

import app.model.RalveNoAmount

data class AttendanceRewardInfo(
    val currentDay: Int,
    val currentRewardAmount: RalveNoAmount,
    val dayRewards: List<AttendanceDayReward>
)
