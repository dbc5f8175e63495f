/*
 * Describes one inquiry: its category, body, state, creation time, thumbnail and full image URLs,
 * title, and the order number and project name it concerns.
 */
package app.punch2

import app.model2.InquiryState
import kotlinx.datetime.Instant as DateTime

data class ZenviRexData(
    /**
     * 問い合わせカテゴリー名
     */
    val categoryName: String,
    /**
     * 問い合わせ本文
     */
    val content: String,
    val state: InquiryState,
    val createDateTime: DateTime,
    /**
     * 問い合わせ画像のサムネイルURL
     */
    val thumbnailUrls: List<String>,
    /**
     * 問い合わせ画像URL
     */
    val imageUrls: List<String>,
    /**
     * タイトル
     */
    val title: String,
    /**
     * 表記上の注文番号
     */
    val orderNumber: String,
    /**
     * プロジェクト名
     */
    val projectName: String,
)
