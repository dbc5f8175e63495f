package app.offerwall

import app.network.NetworkErrorState
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.offerwall.OfferwallViewModel

internal class OfferwallCheckLoader(private val viewModel: OfferwallViewModel) {

    suspend fun load() {
        val offerwallListResult = viewModel.userRepository.getPartnerCurrencies()
        // A failure only sets the error state; offerwallItems keep their previous value because
        // the getOrNull branch below is skipped.
        offerwallListResult.onFailure { _ ->
            viewModel.uiState.update {
                it.copy(
                    networkErrorState = NetworkErrorState.UnknownNetworkError
                )
            }
        }
        offerwallListResult.getOrNull()?.let { offerwallList ->
            viewModel.uiState.update {
                it.copy(
                    offerwallItems = offerwallList
                )
            }
        }
    }
}
