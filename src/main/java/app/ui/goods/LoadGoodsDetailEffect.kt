/*
 * Fetches goods for vm.goodsId from vm.repository. A failure is only logged through Timber.d. A
 * success writes goodsId and goodsInfo into goodsDetailState and replaces pageState with one built
 * from detail.goodsOrder.
 */
package app.ui.goods

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.obritec.ui.goodsdetail.GoodsDetailViewModel
import timber.log.Timber

class LoadGoodsDetailEffect(
    val vm: GoodsDetailViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        vm.repository.fetchGoods(vm.goodsId)
            .onFailure { Timber.d(it) }
            .onSuccess { detail ->

                vm.goodsDetailState.update { state ->
                    state.copy(goodsId = vm.goodsId, goodsInfo = detail.goodsInfo)
                }

                // pageState is replaced without reading its previous value, whereas
                // goodsDetailState keeps its other fields through copy.
                vm.pageState.update { _ ->
                    GoodsOrderUiState(goodsOrder = detail.goodsOrder)
                }
            }
    }
}
