package app.ui.content

import app.payment.ui.NetworkErrorState

/** A funding's notices (detail/{id}/notices) and whether their load failed. */
data class QualaNiaNoticesUiState(
    val notices: List<*>,
    val networkErrorState: NetworkErrorState,
)
