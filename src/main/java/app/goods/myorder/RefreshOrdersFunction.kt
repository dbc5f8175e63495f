/*
 * Binds a GoodsMyOrderViewModel as a no-argument function reference. For kind 0 it refreshes the
 * view model; for other kinds it drops the first order reward after a short pause.
 */
package app.goods.myorder

import kr.landebex.solroro.feature.obritec.ui.goodsmyorder.GoodsMyOrderViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReference
import kotlin.time.Duration.Companion.milliseconds

internal class RefreshOrdersFunction(
    viewModel: GoodsMyOrderViewModel,
    private val kind: Int,
) : FunctionReference(
    0,
    viewModel,
    GoodsMyOrderViewModel::class.java,
    if (kind != 1) "refresh" else "rewardDialogShown",
    if (kind != 1) "refresh()V" else "rewardDialogShown()V",
    0,
), () -> Any? {
    override fun invoke() {
        val viewModel = receiver as GoodsMyOrderViewModel
        when (kind) {
            0 -> viewModel.refresh()

            else -> {
                viewModel.viewModelScope.launch {
                    // The rewards are read once, before either update, and the second update
                    // reuses this snapshot. For example, rewards [a, b, c] become an empty list,
                    // then [b, c] after 300 ms.
                    val orderRewards = viewModel.uiState.value.orderRewards
                    viewModel.mutableOrderState.update {
                        GoodsMyOrderDetailUiState.copy(it, null, null, emptyList<Any>(), null, 11)
                    }
                    // The pause keeps the emptied list in the state for 300 ms before the
                    // shortened list is set.
                    delay(300.milliseconds)
                    viewModel.mutableOrderState.update {
                        GoodsMyOrderDetailUiState.copy(it, null, null, orderRewards.drop(1), null, 11)
                    }
                }
            }
        }
    }
}
