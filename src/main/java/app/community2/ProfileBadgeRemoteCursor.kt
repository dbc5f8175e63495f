/*
 * Pairs a label with an optional next paging cursor for profile badges.
 */
package app.community2

data class ProfileBadgeRemoteCursor(
    val label: String,
    val nextCursor: String?
)
