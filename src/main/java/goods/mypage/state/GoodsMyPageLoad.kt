/*
 * Fetches a token through the view model's repository and, when that succeeds, stores it in state
 * as an AdappterPaySetting event. A failed result calls resetState instead. The invoke function
 * suspends, so it must be called from a coroutine.
 */
package goods.mypage.state

import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.obritec.ui.goodsmypage.GoodsMyPageViewModel

/**
 * 마이페이지 토큰 정보를 불러와서 GoodsMyPageUiState 이벤트를 업데이트
 */
internal class GoodsMyPageLoad(
    private val viewModel: GoodsMyPageViewModel,
) {
    suspend operator fun invoke() {
        val result = viewModel.repository.fetchToken()
        result.onFailure {
            viewModel.resetState()
        }
        result.onSuccess { name ->
            viewModel.mutableState.update { state ->
                state.copy(event = AdappterPaySetting(name))
            }
        }
    }
}
