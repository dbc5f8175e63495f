/*
 * Fetches the store detail for qualaNiaId and orderId through the repository cast to
 * GalnenorRepository and replaces orderDetail with it, leaving the other fields as they are. A
 * failure calls resetState.
 */
package app.qualania.callbacks

import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.mypage.qualania.ui.OrderDetailViewModel
import ads3.GalnenorRepository

/**
 * Loads the order detail into the state.
 */
internal suspend fun orderDetailLoadCoroutine(viewModel: OrderDetailViewModel) {
    val result = (viewModel.repository as GalnenorRepository).fetchStoreDetail(viewModel.qualaNiaId, viewModel.orderId)
    if (result.exceptionOrNull() != null) {
        OrderDetailViewModel.resetState(viewModel)
    }
    if (result.isSuccess) {
        val it = result.getOrThrow()
        viewModel.mutableState.update { state ->
            state.copy(
                orderDetail = it
            )
        }
    }
}
