package app.ui.goods

import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.obritec.ui.goodsdetail.GoodsDetailViewModel
import timber.log.Timber

class LoadGoodsDetailEffect(
    val vm: GoodsDetailViewModel
) : suspend (lj.d0_2) -> Unit {
    override suspend fun invoke(scope: lj.d0_2) {

        // A failure is only logged, so both state flows keep their previous values.
        vm.repository.fetchGoods(vm.goodsId)
            .onFailure { Timber.d(it) }
            .onSuccess { detail ->

                vm.goodsDetailState.update { state ->
                    state.copy(goodsId = vm.goodsId, goodsInfo = detail.goodsInfo)
                }

                // Replaced wholesale after goodsDetailState, discarding the previous page state.
                vm.pageState.update { _ ->
                    GoodsOrderUiState(pageConfig = detail.goodsOrder)
                }
            }
    }
}
