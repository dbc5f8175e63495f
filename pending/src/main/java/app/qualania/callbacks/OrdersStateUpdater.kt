/*
 * A zero-argument callback bound to one OrdersViewModel. The caseIndex chosen at construction
 * decides which uiState field each call resets.
 */
package app.qualania.callbacks

import app.error.ErrorMessageProvider
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.mypage.qualania.ui.OrdersViewModel

/** OrdersViewModel lambda callbacks. caseIndex: 0 = clear event, otherwise = set networkErrorState to ErrorMessageProvider.None */
internal class OrdersStateUpdater(
    private val viewModel: OrdersViewModel,
    private val caseIndex: Int,
) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        // Any caseIndex other than 0, negative values included, takes the network-error branch.
        when (caseIndex) {
            0 -> viewModel._uiState.update { it.copy(event = NoneEvent2) }
            else -> viewModel._uiState.update { it.copy(networkErrorState = ErrorMessageProvider.None) }
        }
    }
}
