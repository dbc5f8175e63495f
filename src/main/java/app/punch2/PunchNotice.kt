/*
 * Holds one notice: its category, id, title and publish time as a kotlinx Instant.
 */
package app.punch2

import kotlinx.datetime.Instant as DateTime
import network.punch.model.NoticeCategory

data class PunchNotice(
    /**
     * お知らせカテゴリ
     */
    val category: NoticeCategory,
    val id: String,
    /**
     * お知らせの公開日時
     */
    val publishDateTime: DateTime,
    val title: String,
)
