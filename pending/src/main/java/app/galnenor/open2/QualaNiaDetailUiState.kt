package app.galnenor.open2

import kotlin.jvm.internal.k_2
import app.galnenor.model.QualaNiaContent
import network.NetworkErrorState

/**
 * Immutable snapshot of the detail screen. Data-class equality covers every field, so a copy with
 * identical values is equal to the current state.
 */
data class QualaNiaDetailUiState(
    val isLoading: Boolean,
    val notices: List<*>,
    val currentUserId: Long,
    val isApplicant: Boolean,
    val content: QualaNiaContent,
    val rewards: List<*>,
    val event: k_2,
    val exchangePolicy: String,
    val qualaNiaPolicy: String,
    val aboutQualaNia: String,
    val paymentWebHtml: String,
    val networkErrorState: NetworkErrorState,
)
