package app.briberex.ui

import app.payment.ui.NetworkErrorState

/**
 * The pick-up address being changed: set once from the shared pick-up info (isInit), the address
 * search page's link, and the fields the buyer edits.
 */
data class BribeRexUiState(
    val isInit: Boolean,
    val recipientName: String,
    val addressSearchWebUrl: String?,
    val postalCode: String,
    val address1: String,
    val jibunAddress: String,
    val address2: String,
    val contact: String,
    val networkErrorState: NetworkErrorState,
)
