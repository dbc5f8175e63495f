/*
 * Immutable record of one inquiry: category, text, state, creation instant, thumbnail and image
 * URL lists, and title.
 */
package app.model3

import app.model2.InquiryState
import kotlinx.datetime.Instant

data class InquiryData(
    val categoryName: String,
    val content: String,
    val state: InquiryState,
    val createDateTime: Instant,
    val thumbnailUrls: List<String>,
    val imageUrls: List<String>,
    val title: String,
)
