/*
 * Visible state of the attendance ranking dialog, holding the ranking info.
 */
package app.community

import community.CommunityAttendanceRankingInfo

data class AttendanceRankingDialogShown(
    val info: CommunityAttendanceRankingInfo,
): AttendanceRankingDialogState {
    override fun toString(): String = "Show(info=$info)"
}
