package app.offerwall

import app.model2.OfferwallItem
import app.payment.ui.NetworkErrorState

/**
 * Immutable UI state. Two states are equal only when all four fields match. The constructor takes
 * list and error first, then isLoading, then isOfferwallLoading.
 */
data class OfferwallUiState(
    val offerwallItems: List<OfferwallItem>,
    val networkErrorState: NetworkErrorState,
    val isLoading: Boolean,
    val isOfferwallLoading: Boolean,
)
