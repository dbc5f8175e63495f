/*
 * Loads ad details for one ad format and stores the result in the ads view model's UI state. On
 * failure it sets a network error instead of replacing the list. storeArtists is called afterwards
 * whatever the outcome.
 */
package app.store

import app.model.AdFormat
import app.payment.ui.NetworkErrorState
import app.repository.FavoriteArtistRepository
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.store.StoreAdsViewModel

class AdsFetchCollector(
    private val viewModel: StoreAdsViewModel,
    private val adType: AdFormat
) {

    suspend fun run() {

        // Success replaces receivedCurrencies outright, and failure leaves the old list in place
        // while flagging NetworkErrorState.Network.
        viewModel.adsRepository.loadDetails(adType)
            .onFailure {
                viewModel._uiState.update { state ->
                    state.copy(networkErrorState = NetworkErrorState.Network)
                }
            }
            .onSuccess { items ->
                viewModel._uiState.update { state ->
                    state.copy(
                        receivedCurrencies = items
                    )
                }
            }

        // This is outside both callbacks, so it runs after success and after failure alike.
        viewModel.userRepository.storeArtists()
    }
}
