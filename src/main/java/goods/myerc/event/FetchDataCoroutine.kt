/*
 * Fetches a delivery code from the repository using the TrackingInfo's delivery code and number.
 * If the call succeeds, the code is placed in a ShowDeliveryTrackingDialog event on the view
 * model's detail state. If it fails, the error is logged and the detail is reset.
 */
package goods.myerc.event

import kr.landebex.solroro.feature.obritec.ui.goodsmyercdetail.GoodsMyERCDetailViewModel
import app.goods.TrackingInfo
import timber.log.Timber

class FetchDataCoroutine(
	val viewModel: GoodsMyERCDetailViewModel,
	val request: TrackingInfo
) {
	suspend fun invoke() {
		val result = viewModel.repository.fetchCode(request.deliveryCode, request.deliveryNumber)
		result.exceptionOrNull()?.let { cause ->
			Timber.e(cause)
			viewModel.resetDetail()
		}
		result.onSuccess { code ->
			val state = viewModel.ercDetailState
			// Retry until the compare-and-set wins against concurrent updates.
			do {
				val current = state.value
			} while (!state.compareAndSet(current, current.copy(event = ShowDeliveryTrackingDialog(code))))
		}
	}
}
