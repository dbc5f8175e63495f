/*
 * Asks the repository for the status of the view model's ercId. If the call succeeds,
 * CanceledEvent becomes the pending event on the detail state; if it fails, the detail is reset
 * instead.
 */
package goods.myerc.event

import kr.landebex.solroro.feature.obritec.ui.goodsmyercdetail.GoodsMyERCDetailViewModel

class SubmitCoroutine(
	val viewModel: GoodsMyERCDetailViewModel
) {
	suspend fun invoke() {
		val result = viewModel.repository.fetchStatus(viewModel.ercId)
		if (result.isFailure) {
			viewModel.resetDetail()
		}
		if (result.isSuccess) {
			val state = viewModel.ercDetailState
			// Retry until the compare-and-set wins against concurrent updates.
			do {
				val current = state.value
			} while (!state.compareAndSet(current, current.copy(event = CanceledEvent.INSTANCE)))
		}
	}
}
