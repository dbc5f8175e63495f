/*
 * Immutable summary of one Passtival: id, open and close instants, and end, new and message-badge
 * flags.
 */
package app.model3

import kotlinx.datetime.Instant

data class PasstivalInfo(
    val id: String,
    val closeDateTime: Instant,
    val openDateTime: Instant,
    val isEnd: Boolean,
    val hasNew: Boolean,
    val showMessageBadge: Boolean,
)
