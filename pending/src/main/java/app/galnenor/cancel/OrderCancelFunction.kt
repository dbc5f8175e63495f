/*
 * Sends a cancel record built from uiState on the view model's scope and posts OrderCanceledEvent
 * only when the call succeeds.
 */
package app.galnenor.cancel

import androidx.lifecycle.viewModelScope
import kr.landebex.solroro.feature.obritec.ui.goodsordercancel.GoodsOrderCancelViewModel
import timber.log.Timber
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OrderCancelFunction(
    private val viewModel: GoodsOrderCancelViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            // Read once when the coroutine starts.
            val state = viewModel.uiState.value
            // An unselected cancel reason is sent as an empty cancelReasonId.
            viewModel.orderRepository.createRecord(
                orderId = state.orderId,
                accountHolder = state.accountHolder,
                accountNumber = state.accountNumber,
                bankId = state.selectedBank.id,
                cancelReasonDetail = state.cancelReasonDetail,
                cancelReasonId = state.selectedCancelReason?.itemId ?: "",
            ).onFailure { e ->
                with(viewModel) { resetState() }
                Timber.e(e)
                // A failure resets the state and logs the error, skipping the event.
                return@launch
            }
            viewModel.cancelState.update {
                it.copy(event = OrderCanceledEvent)
            }
        }
    }
}
