/*
 * Reloads the order for the current order state in a suspend call and clears the dialog on
 * failure. On success it stores the loaded order in the UI state, along with a RefreshedEvent that
 * holds the current order state and the loaded goods items.
 */
package app.goods.myorder

import kr.landebex.solroro.feature.obritec.ui.goodsmyorder.GoodsMyOrderViewModel
import kotlinx.coroutines.flow.update

internal class FetchStatusJob(
    private val viewModel: GoodsMyOrderViewModel,
) {
    suspend fun run() {
        viewModel.repository.loadOrder(
            viewModel.orderState.value,
        ).onFailure {
            viewModel.clearDialog()
        }.onSuccess {
            viewModel.mutableOrderState.update { state ->
                GoodsMyOrderDetailUiState.copy(
                    state,
                    it,
                    RefreshedEvent(
                        viewModel.orderState.value,
                        it.goodsOrderItems,
                    ),
                    null, null, 12
                )
            }
        }
    }
}
