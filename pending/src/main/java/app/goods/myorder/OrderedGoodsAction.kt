/*
 * Runs the request behind a dialog on an ordered item, chosen by kind, as a no-argument callback.
 * Kind 0 fetches balances for the item against the current order state, stores the returned
 * rewards and then calls refresh. Any other kind fetches the status for the item's order number
 * and posts an exchange/return canceled event. Either way the work runs in the view model's
 * coroutine scope, and a failure clears the dialog.
 */
package app.goods.myorder

import kr.landebex.solroro.feature.obritec.ui.goodsmyorder.GoodsMyOrderViewModel
import app.payment.ui.getViewModelCoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

class OrderedGoodsAction(
    private val viewModel: GoodsMyOrderViewModel,
    private val target: GoodsMyOrderEvent,
    private val kind: Int,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // A target of the other event type makes this cast throw ClassCastException before
                // anything is launched.
                val event = target as ShowConfirmDialogEvent
                getViewModelCoroutineScope(viewModel).launch {
                    viewModel.repository.fetchBalances(
                        viewModel.orderState.value,
                        event.orderedGoods.id,
                    )
                        .onFailure {
                            viewModel.clearDialog()
                        }
                        .onSuccess { orderRewards ->
                            viewModel.mutableOrderState.update {
                                it.copy(orderRewards = orderRewards)
                            }
                            viewModel.refresh()
                        }
                }
            }

            else -> {
                val event = target as ShowExchangeReturnRequestCancelDialogEvent
                getViewModelCoroutineScope(viewModel).launch {
                    viewModel.repository.fetchStatus(event.orderedGoods.orderNumber)
                        .onFailure {
                            viewModel.clearDialog()
                        }
                        .onSuccess {
                            // The fetched value is ignored; the status in the new event comes from
                            // the item held by the dialog event.
                            viewModel.mutableOrderState.update { state ->
                                state.copy(
                                    event = ExchangeReturnCanceledEvent(event.orderedGoods.orderStatus),
                                )
                            }
                        }
                }
            }
        }
    }
}
