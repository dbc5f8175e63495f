package app.galnenor.open2

import app.galnenor.model.QualaNiaContent
import app.payment.ui.NetworkErrorState

/**
 * Immutable snapshot of the detail screen. Data-class equality covers every field, so a copy with
 * identical values is equal to the current state. content is null until the detail has loaded.
 */
data class QualaNiaDetailUiState(
    val isLoading: Boolean,
    val notices: List<*>,
    val currentUserId: Long,
    val isApplicant: Boolean,
    val content: QualaNiaContent?,
    val rewards: List<*>,
    val event: QualaNiaDetailEvent,
    val exchangePolicy: String,
    val qualaNiaPolicy: String,
    val aboutQualaNia: String,
    val paymentWebHtml: String,
    val networkErrorState: NetworkErrorState,
)
