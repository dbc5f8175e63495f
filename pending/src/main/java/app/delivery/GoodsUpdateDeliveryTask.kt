/*
 * Asks the view model's uploader whether the goods item built from the current state is available
 * for the view model's order, then reports the result through uiState. A RegionException becomes
 * RegionExceptionEvent, and any other failure sets a general network error. Success emits
 * UpdatedEvent, so each run makes exactly one uiState update.
 */
package app.delivery

import app.error.RegionException
import app.goods.GoodsItem
import app.network.NetworkErrorType
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.obritec.ui.goodsupdatedelivery.GoodsUpdateDeliveryViewModel

class GoodsUpdateDeliveryTask(
    private val goodsUpdateDeliveryViewModel: GoodsUpdateDeliveryViewModel,
) {
    suspend fun run() {
        val goodsItem: GoodsItem = goodsUpdateDeliveryViewModel.state.value.toGoodsItem()

        val result = goodsUpdateDeliveryViewModel.uploader.checkAvailability(
            orderId = goodsUpdateDeliveryViewModel.orderId,
            goodsItem = goodsItem,
        )
        val exceptionOrNull = result.exceptionOrNull()

        exceptionOrNull?.let { exception ->
            if(exception is RegionException) {
                goodsUpdateDeliveryViewModel.uiState.update {
                    it.copy(
                        event = RegionExceptionEvent,
                    )
                }
            } else {
                goodsUpdateDeliveryViewModel.uiState.update {
                    it.copy(
                        networkErrorState = NetworkErrorType.GENERAL,
                    )
                }
            }

        }
        // Runs only when the check succeeded, so it cannot overlap with either failure branch
        // above.
        if(exceptionOrNull == null) {
            goodsUpdateDeliveryViewModel.uiState.update {
                it.copy(
                    event = UpdatedEvent,
                )
            }
        }
    }
}
