package app.teldevex

import app.payment.ui.NetworkErrorState

/** The artist search's keyword and its error state. */
data class SelectArtistUiState(
    val keyword: String,
    val networkErrorState: NetworkErrorState,
)
