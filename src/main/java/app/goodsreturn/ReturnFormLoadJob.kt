/*
 * Loads the list through the source, which must be a MallRepository for the cast to pass, and
 * stores it as banks in the return form state.
 */
package app.goodsreturn

import app.goods3.MallRepository
import app.domain.GoodsMainSource
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsReturnFormStep3ViewModel

/**
 * 목록을 불러와 반품 폼 상태의 banks에 반영한다.
 * 실패하면 resetState()를 호출한다.
 */
suspend fun returnFormLoadJob(source: GoodsMainSource, viewModel: GoodsReturnFormStep3ViewModel) {
    val result = (source as MallRepository).getMallGoods()
    result.exceptionOrNull()?.let { _ -> GoodsReturnFormStep3ViewModel.resetState(viewModel) }
    result.onSuccess { success ->
        val flow = viewModel.formState
        // Loops until compareAndSet accepts the copy, so concurrent updates are not overwritten.
        do {
            val old = flow.value
            val new = old.copy(banks = success)
        } while (!flow.compareAndSet(old, new))
    }
}
