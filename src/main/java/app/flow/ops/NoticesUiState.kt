/*
 * Holds the search keyword, a flow for each notice category, and collected errors.
 */
package app.flow.ops

import app.model2.NoticeCategory
import kotlinx.coroutines.flow.Flow

internal data class NoticesUiState(
    val keyword: String,
    val noticesMap: Map<NoticeCategory, Flow<Any>>,
    val errors: List<Any>,
)
