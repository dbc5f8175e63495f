/*
 * Pairs a label with a nullable nextCursor, so readers must handle null.
 */
package app.community2

data class CommunityMyPostRemoteCursor(
    val label: String,
    val nextCursor: String?
)
