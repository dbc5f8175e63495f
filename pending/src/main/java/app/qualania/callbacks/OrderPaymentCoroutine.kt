/*
 * Passes the delivery code and number to fetchAuthToken on the repository cast to
 * GalnenorRepository and wraps the result in a ShowDeliveryTrackingDialog event. On failure it
 * logs the exception through Timber before calling resetState.
 */
package app.qualania.callbacks

import app.goods.TrackingInfo
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.mypage.qualania.ui.OrderDetailViewModel
import timber.log.Timber
import ads3.GalnenorRepository

/**
 * Requests the tracking data for a delivery and emits [ShowDeliveryTrackingDialog]; failures are logged.
 */
internal suspend fun orderPaymentCoroutine(viewModel: OrderDetailViewModel, trackingInfo: TrackingInfo) {
    // Only the two tracking fields are sent, and the view model's ids are not used.
    val result = (viewModel.repository as GalnenorRepository).fetchAuthToken(
        trackingInfo.deliveryCode,
        trackingInfo.deliveryNumber
    )
    val exceptionOrNull = result.exceptionOrNull()
    if (exceptionOrNull != null) {
        Timber.e(exceptionOrNull)
        OrderDetailViewModel.resetState(viewModel)
    }
    if (result.isSuccess) {
        val it = result.getOrThrow()
        viewModel.mutableState.update { state ->
            state.copy(
                event = ShowDeliveryTrackingDialog(it)
            )
        }
    }
}
