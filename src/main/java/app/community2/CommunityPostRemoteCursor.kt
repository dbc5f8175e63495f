/*
 * Pairs a label with a nullable nextCursor string.
 */
package app.community2

data class CommunityPostRemoteCursor(
    val label: String,
    val nextCursor: String?,
)
