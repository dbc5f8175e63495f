package app.model3

import kotlinx.datetime.Instant as DateTime

/**
 * isEnd is a stored flag; nothing here derives it from closeDateTime.
 */
data class PasstivalInfo(
    val id: String,
    val closeDateTime: DateTime,
    val openDateTime: DateTime,
    val isEnd: Boolean,
    val hasNew: Boolean,
    val showMessageBadge: Boolean,
)
