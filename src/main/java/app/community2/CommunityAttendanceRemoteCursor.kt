/*
 * Holds a labeled next paging cursor for attendance lists, with a default label.
 */
package app.community2

data class CommunityAttendanceRemoteCursor(
    val label: String = "CommunityAttendanceCursor",
    val nextCursor: String?
)
