package app.goods.myorder

import kr.landebex.solroro.feature.obritec.ui.goodsmyorder.GoodsMyOrderViewModel
import kotlinx.coroutines.flow.update

class FetchStatusJob(
    private val viewModel: GoodsMyOrderViewModel,
) {
    suspend fun run() {
        // On failure the dialog is cleared. On success the detail and the RefreshedEvent are set
        // in a single update, so observers never see one without the other.
        viewModel.repository.fetchHistory(
            viewModel.orderState.value,
        ).onFailure {
            viewModel.clearDialog()
        }.onSuccess {
            viewModel.mutableOrderState.update { state ->
                state.copy(
                    goodsMyOrderDetail = it,
                    event = RefreshedEvent(
                        viewModel.orderState.value,
                        it.goodsOrderItems,
                    )
                )
            }
        }
    }
}
