/*
 * Loads the mall home through the view model's repository and writes the outcome into uiState. A
 * failure sets networkErrorState to Network, and a success stores the returned value as
 * addressSearchWebUrl.
 */
package app.briberex.ui

import app.payment.ui.NetworkErrorState
import app.goods3.MallRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.obritec.ui.briberex.GoodsUpdatePickUpyViewModel

internal class LoadPickupStateCoroutine(private val viewModel: GoodsUpdatePickUpyViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = (viewModel.repository as MallRepository).getMallHome()
        // A Result is either a failure or a success, so exactly one branch runs. Each update
        // applies its copy atomically to the current state.
        when {
            result.exceptionOrNull() != null -> {
                viewModel.uiState.update { it.copy(networkErrorState = NetworkErrorState.Network) }
            }
            result.isSuccess -> {
                viewModel.uiState.update { it.copy(addressSearchWebUrl = result.getOrThrow()) }
            }
        }
    }
}
