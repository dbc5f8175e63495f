/*
 * Fetches the exchange and refund policy through settings cast to QualaNiaRepository and stores it
 * as aboutPolicyHtml. On failure it calls resetState, and this function leaves the state
 * untouched.
 */
package app.qualania.callbacks

import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.mypage.qualania.ui.OrderDetailViewModel
import ads3.QualaNiaRepository

/**
 * Loads the exchange/refund policy HTML into the state.
 */
internal suspend fun orderNumberLoadCoroutine(viewModel: OrderDetailViewModel) {
    val result = (viewModel.settings as QualaNiaRepository).fetchExchangeRefundPolicy()
    if (result.exceptionOrNull() != null) {
        OrderDetailViewModel.resetState(viewModel)
    }
    if (result.isSuccess) {
        val it = result.getOrThrow()
        viewModel.mutableState.update { state ->
            state.copy(
                aboutPolicyHtml = it
            )
        }
    }
}
