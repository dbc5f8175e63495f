package app.model3

import app.model.InquiryState
import app.time.DateTime

/**
 * Nothing here ties thumbnailUrls to imageUrls; their sizes may differ.
 */
data class InquiryData(
    val categoryName: String,
    val content: String,
    val state: InquiryState,
    val createDateTime: DateTime,
    val thumbnailUrls: List<String>,
    val imageUrls: List<String>,
    val title: String,
)
