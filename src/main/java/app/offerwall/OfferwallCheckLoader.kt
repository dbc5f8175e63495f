/*
 * Fetches partner currencies from the view model's repository and writes the outcome into the view
 * model's mutable UI state: a failure clears loading and sets a network error, while a success
 * clears loading and stores the list.
 */
package app.offerwall

import app.payment.ui.NetworkErrorState
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.offerwall.OfferwallViewModel

internal class OfferwallCheckLoader(private val viewModel: OfferwallViewModel) {

    suspend fun load() {
        val offerwallListResult = viewModel.currenciesRepository.getPartnerCurrencies()
        offerwallListResult.onFailure { _ ->
            viewModel.mutableUiState.update {
                it.copy(
                    isLoading = false,
                    networkErrorState = NetworkErrorState.Network
                )
            }
        }
        // This update runs only when a non-null list came back; the failure branch above covers
        // the other outcome.
        offerwallListResult.getOrNull()?.let { offerwallList ->
            viewModel.mutableUiState.update {
                it.copy(
                    isLoading = false,
                    offerwallItems = offerwallList
                )
            }
        }
    }
}
