/*
 * Fetches a list through getMallGoods and stores it as banks in the cancel state.
 */
package app.galnenor.cancel

import kr.landebex.solroro.feature.obritec.ui.goodsordercancel.GoodsOrderCancelViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class LoadBankListLambda(
    private val viewModel: GoodsOrderCancelViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // On failure the state is reset and the method returns without touching banks.
        val result = viewModel.cancelUseCase.getMallGoods()
            .onFailure { with(viewModel) { resetState() } }
            .getOrElse { return }
        viewModel.cancelState.update { it.copy(banks = result) }
    }
}
