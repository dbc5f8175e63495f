/*
 * Turns a confirmed delivery result into a state update on the view model: a saved result becomes
 * the current delivery info, and every call appends one outcome whose type depends on kind.
 */
package app.delivery2

import app.punch.delivery.DeliveryInfo
import kotlinx.coroutines.flow.update

class DeliveryInfoUpdater(private val viewModel: DeliveryViewModel, private val kind: Int) : (DeliveryInfo, Boolean) -> Unit {
    // Kind 0 records a replaced delivery address, any other kind a newly registered one.
    override fun invoke(deliveryInfo: DeliveryInfo, isSaved: Boolean) {
        // Unsaved results leave deliveryInfo untouched and only queue the outcome.
        when (kind) {
            0 -> viewModel._state.update {
                it.copy(
                    deliveryInfo = if (isSaved) deliveryInfo else it.deliveryInfo,
                    outcomes = it.outcomes + Replaced(deliveryInfo)
                )
            }
            else -> viewModel._state.update {
                it.copy(
                    deliveryInfo = if (isSaved) deliveryInfo else it.deliveryInfo,
                    outcomes = it.outcomes + Registered(deliveryInfo)
                )
            }
        }
    }
}
