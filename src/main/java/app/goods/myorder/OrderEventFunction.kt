/*
 * Binds a GoodsMyOrderViewModel as a one-argument function reference whose behaviour and reported
 * name depend on kind. Kind 0 looks up delivery tracking for a TrackingInfo in the view model's
 * scope and shows a tracking dialog with the result, logging and clearing the dialog on failure.
 * Kinds 1 and 2 only put an exchange/return-cancel or a confirm dialog event into the order state
 * and make no request themselves.
 */
package app.goods.myorder

import kr.landebex.solroro.feature.obritec.ui.goodsmyorder.GoodsMyOrderViewModel
import app.network.goods.NetworkOrderedGoods as OrderedGoods
import app.network.goods.NetworkTrackingInfo as TrackingInfo
import timber.log.Timber
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReference

internal class OrderEventFunction(
    viewModel: GoodsMyOrderViewModel,
    private val kind: Int,
) : FunctionReference(
    1,
    viewModel,
    GoodsMyOrderViewModel::class.java,
    when (kind) {
        /**
         * The name and JVM signature strings are what the reference reports as its bound method;
         * kind 0 falls through to the onDeliveryTrackingRequest entries.
         */
        1 -> "onExchangeReturnRequestCancel"
        2 -> "onOrderConfirm"
        else -> "onDeliveryTrackingRequest"
    },
    when (kind) {
        1 -> "onExchangeReturnRequestCancel(Lkr/landebex/solroro/core/model/obritec/OrderedGoods;)V"
        2 -> "onOrderConfirm(Lkr/landebex/solroro/core/model/obritec/OrderedGoods;)V"
        else -> "onDeliveryTrackingRequest(Lkr/landebex/solroro/core/model/obritec/TrackingInfo;)V"
    },
    0,
), (Any?) -> Any? {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val trackingInfo = p1 as TrackingInfo
                // receiver is the view model passed to the FunctionReference constructor.
                val viewModel = receiver as GoodsMyOrderViewModel
                viewModel.viewModelScope.launch {
                    viewModel.repository.fetchCode(
                        trackingInfo.deliveryCode,
                        trackingInfo.deliveryNo
                    )
                        .onFailure {
                            Timber.e(it)
                            viewModel.clearDialog()
                        }
                        .onSuccess {
                            viewModel.mutableOrderState.update { state ->
                                GoodsMyOrderDetailUiState.copy(state, null, ShowDeliveryTrackingDialogEvent(it), null, null, 13)
                            }
                        }
                }
            }

            else -> updateOrderState(p1 as OrderedGoods)
        }
    }

    // Both events carry the item unchanged and are the types OrderedGoodsAction casts its target
    // to.
    private fun updateOrderState(orderedGoods: OrderedGoods) {
        val viewModel = receiver as GoodsMyOrderViewModel
        when (kind) {
            1 -> viewModel.mutableOrderState.update {
                GoodsMyOrderDetailUiState.copy(it, null, ShowExchangeReturnRequestCancelDialogEvent(orderedGoods), null, null, 13)
            }

            else -> viewModel.mutableOrderState.update {
                GoodsMyOrderDetailUiState.copy(it, null, ShowConfirmDialogEvent(orderedGoods), null, null, 13)
            }
        }
    }
}
