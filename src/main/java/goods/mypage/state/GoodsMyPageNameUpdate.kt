/*
 * Loads mall promotions from GoodsMainSource and writes the successful value into faqUrl on the
 * view model's state. A failed result calls resetState instead and skips that update. The invoke
 * function suspends, so it must be called from a coroutine.
 */
package goods.mypage.state

import app.domain.GoodsMainSource
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.obritec.ui.goodsmypage.GoodsMyPageViewModel

/**
 * GoodsMainSource에서 값을 불러와서 GoodsMyPageUiState 상태를 업데이트
 */
internal class GoodsMyPageNameUpdate(
    private val source: GoodsMainSource,
    private val viewModel: GoodsMyPageViewModel,
) {
    suspend operator fun invoke() {
        val result = source.getMallPromotions()

        result.onFailure {
            viewModel.resetState()
        }

        result.onSuccess { name ->
            viewModel.mutableState.update { it.copy(faqUrl = name) }
        }
    }
}
