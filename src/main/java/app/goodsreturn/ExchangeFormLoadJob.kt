/*
 * Loads the list through the source, which must be a MallRepository for the cast to pass, and
 * publishes it as banks in the exchange form state.
 */
package app.goodsreturn

import app.goods3.MallRepository
import app.domain.GoodsMainSource
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsExchangeFormStep3ViewModel

/**
 * 목록을 불러와 교환 폼 상태의 banks에 반영한다.
 * 실패하면 resetState()를 호출한다.
 */
suspend fun exchangeFormLoadJob(source: GoodsMainSource, viewModel: GoodsExchangeFormStep3ViewModel) {
    val result = (source as MallRepository).getMallGoods()
    result.exceptionOrNull()?.let { _ -> GoodsExchangeFormStep3ViewModel.resetState(viewModel) }
    result.onSuccess { success ->
        val flow = viewModel.formState
        // Repeats when compareAndSet finds the state changed since the read, so concurrent updates
        // are kept.
        do {
            val old = flow.value
            val new = old.copy(banks = success)
        } while (!flow.compareAndSet(old, new))
    }
}
