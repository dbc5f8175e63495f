/*
 * The ad search's keyword, recommended ads and network error state.
 */
package app.teldevex

import app.galnenor.model.Ad
import app.payment.ui.NetworkErrorState

data class SelectAdUiState(
    val keyword: String,
    val recommendedAds: List<Ad>,
    val networkErrorState: NetworkErrorState,
)
