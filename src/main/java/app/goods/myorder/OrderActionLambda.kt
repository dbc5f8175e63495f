/*
 * Runs one view model action chosen by actionType. Types 0, 2, 3 and 4 only clear the pending
 * event. Type 1 resets the network error in the order state. Any other type clears the event and
 * then refreshes.
 */
package app.goods.myorder

import app.payment.ui.NetworkErrorState
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.feature.obritec.ui.goodsmyorder.GoodsMyOrderViewModel

internal class OrderActionLambda(
	val viewModel: GoodsMyOrderViewModel,
	val actionType: Int
) : Lambda<Unit>(0), Function0<Unit> {
	override fun invoke() {
		runAction()
	}

	fun runAction() {
		when (actionType) {
			0 -> viewModel.clearEvent()
			1 -> {
				val state = viewModel.mutableOrderState
				// Retries until compareAndSet succeeds, so a value written by another updater
				// between the read and the set is not overwritten. Each attempt copies the latest
				// value with NetworkErrorState.None.
				while (true) {
					val prev = state.value
					if (state.compareAndSet(prev, GoodsMyOrderDetailUiState.copy(prev, null, null, null, NetworkErrorState.None, 7))) break
				}
			}
			2 -> viewModel.clearEvent()
			3 -> viewModel.clearEvent()
			4 -> viewModel.clearEvent()
			else -> {
				viewModel.clearEvent()
				viewModel.refresh()
			}
		}
	}
}
