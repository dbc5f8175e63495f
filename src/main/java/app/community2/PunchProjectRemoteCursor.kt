/*
 * Pairs a label with a nullable nextCursor, and equality compares both fields.
 */
package app.community2

data class PunchProjectRemoteCursor(
    val label: String,
    val nextCursor: String?
)
