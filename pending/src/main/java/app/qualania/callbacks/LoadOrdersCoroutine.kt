/*
 * Fetches orders for this view model's galnenorId with the Latest filter and, on success, stores
 * them in uiState.orders. Failure calls resetState().
 */
package app.qualania.callbacks

import app.model.QualaNiaFilter
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.mypage.qualania.ui.OrdersViewModel

/**
 * 加载指定 galnenorId 的订单列表（按 Latest 排序）。
 *
 * 失败时 resetState()。
 */
internal suspend fun OrdersViewModel.loadOrders() {
    // copy keeps every other field, so only orders changes on success.
    repository.fetchCurrentOrder(galnenorId, QualaNiaFilter.Latest).fold(
        onSuccess = { orders ->
            _uiState.update { it.copy(orders = orders) }
        },
        onFailure = { resetState() },
    )
}
