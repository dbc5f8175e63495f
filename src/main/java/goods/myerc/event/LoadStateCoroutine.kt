/*
 * Loads the profile for the view model's ercId and stores it as the goodsMyERCDetail of the detail
 * state, or resets the detail when the call fails.
 */
package goods.myerc.event

import kr.landebex.solroro.feature.obritec.ui.goodsmyercdetail.GoodsMyERCDetailViewModel

class LoadStateCoroutine(
	val viewModel: GoodsMyERCDetailViewModel
) {
	suspend fun invoke() {
		val result = viewModel.repository.fetchProfile(viewModel.ercId)
		if (result.isFailure) {
			viewModel.resetDetail()
		}
		if (result.isSuccess) {
			// getOrThrow cannot throw here because isSuccess was checked just above.
			val data = result.getOrThrow()
			val state = viewModel.ercDetailState
			// Retry until the compare-and-set wins against concurrent updates.
			do {
				val current = state.value
			} while (!state.compareAndSet(current, current.copy(goodsMyERCDetail = data as app.goods.GoodsMyERCDetail)))
		}
	}
}
