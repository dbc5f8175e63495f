package app.goods.myorder

import app.ui.message.ErrorMessageProvider
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.feature.obritec.ui.goodsmyorder.GoodsMyOrderViewModel

class OrderActionLambda(
	val viewModel: GoodsMyOrderViewModel,
	val actionType: Int
) : Lambda<Unit>(0), Function0<Unit> {
	override fun invoke() {
		runAction()
	}

	/**
	 * Every type except 1 clears the selection; types above 4 also refresh.
	 */
	fun runAction() {
		when (actionType) {
			0 -> viewModel.resetSelection()
			1 -> {
				val state = viewModel.mutableOrderState
				// Retries until compareAndSet succeeds, so a concurrent update to other state
				// fields is not overwritten.
				while (true) {
					val prev = state.value
					if (state.compareAndSet(prev, prev.copy(networkErrorState = ErrorMessageProvider.Hidden))) break
				}
			}
			2 -> viewModel.resetSelection()
			3 -> viewModel.resetSelection()
			4 -> viewModel.resetSelection()
			else -> {
				viewModel.resetSelection()
				viewModel.refresh()
			}
		}
	}
}
