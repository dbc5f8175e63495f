/*
 * Passes a tracking request's delivery code and number to the repository. The fetched token
 * becomes a dialog event in the view model's mutable state; a failure clears that state instead.
 */
package app.qualania.callbacks

import app.goods.TrackingInfo
import jw.d_2
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.mypage.qualania.ui.OrdersViewModel

class LoadOrdersContinuation(
    private val viewModel: OrdersViewModel,
) {
    /** Logs and resets on failure, otherwise shows the tracking dialog for the fetched token. */
    suspend fun loadOrders(request: TrackingInfo) {
        // Suspends until the repository returns. The code goes first and the number second, so the
        // argument order must match fetchAuthToken.
        val token = viewModel.repository.fetchAuthToken(request.deliveryCode, request.deliveryNumber)
        token.onFailure { error ->
            d_2.a.b(error)
            // Runs after the error is logged, so no dialog event is set for a failed fetch.
            viewModel.resetState()
        }.onSuccess { authToken ->
            viewModel.mutableState.update { state ->
                state.copy(
                    event = ShowDeliveryTrackingDialog2(authToken),
                )
            }
        }
    }
}
