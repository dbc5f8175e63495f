/*
 * Holds a notice's category, id, title, body content and kotlinx Instant publish time.
 */
package app.model

import kotlinx.datetime.Instant as DateTime

data class NoticeDetail(
    val category: AdBannerState,
    val content: String,
    val id: String,
    val publishDateTime: DateTime,
    val title: String,
)
