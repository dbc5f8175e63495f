/*
 * Summarises one inquiry, storing its creation time as a kotlinx Instant with a state.
 */
package app.model

import app.model2.InquiryState
import kotlinx.datetime.Instant

data class Inquiry(
    val categoryName: String,
    val createDateTime: Instant,
    val id: String,
    val imageThumbnailUrl: String,
    val title: String,
    val state: InquiryState,
)
