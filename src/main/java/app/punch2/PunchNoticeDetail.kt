/*
 * An immutable notice record holding its category, title, body text, identifier and publish
 * instant.
 */
package app.punch2

import kotlinx.datetime.Instant as DateTime
import network.punch.model.NoticeCategory

data class PunchNoticeDetail(
    val category: NoticeCategory,
    val content: String,
    val id: String,
    val publishDateTime: DateTime,
    val title: String
)
