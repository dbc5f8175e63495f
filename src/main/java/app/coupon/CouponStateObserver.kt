/*
 * Runs the callback for the oldest pending coupon event, then asks the view model to drop that
 * event so the next one comes to the front.
 */
package app.coupon

import androidx.compose.runtime.State

import kotlinx.coroutines.CoroutineScope

class CouponStateObserver(
    private val onCouponAccepted: () -> Unit,
    private val viewModel: CouponViewModel,
    private val onCouponRejected: () -> Unit,
    private val stateFlow: State<CouponUiState>,
) {
    operator fun invoke(scope: CoroutineScope) {
        val events = (stateFlow.value.events)
        // first() throws on an empty list, so this expects at least one pending event.
        return when (events.first()) {
            is CouponAccepted -> {
                onCouponAccepted()
                viewModel.dropFirstEvent()
            }

            CouponRejected -> {
                onCouponRejected()
                viewModel.dropFirstEvent()
            }
        }
    }
}
