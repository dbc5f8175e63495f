/*
 * Takes the oldest form event from the cart's orderer state and copies its orderer details and
 * server region into the order form. It then asks the cart to dismiss that event.
 */
package app.orderform

import app.ordering.CartViewModel
import app.ordering.PunchProjectOrdererInfoUiState
import app.ordering.Updated
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update

class ApplyServerRegion(
    private val viewModel: OrderDetailViewModel,
    private val navigator: CartViewModel,
    private val regionState: State<PunchProjectOrdererInfoUiState>
) {
    fun applyRegion() {
        // first() throws NoSuchElementException when formEvents is empty, so at least one event
        // must be queued before calling.
        val updated = regionState.value.formEvents.first()
        if (updated !is Updated) throw NoWhenBranchMatchedException()
        val ordererInfo = updated.ordererInfo
        val serverRegion = updated.serverRegion

        // Both validity flags are set to true without re-checking the incoming phone number and
        // email.
        viewModel.uiState.update { old ->
            old.copy(
                lastName = ordererInfo.lastName,
                firstName = ordererInfo.firstName,
                phoneNumber = ordererInfo.phoneNumber,
                isPhoneNumberValid = true,
                email = ordererInfo.email,
                isEmailValid = true,
                snapshotInfo = ordererInfo,
            )
        }

        viewModel.uiState.update { old ->
            old.copy(
                isInit = true,
                serverRegion = serverRegion
            )
        }

        // Runs after both updates, so the event is removed only once its data is applied.
        navigator.dismissFirstFormEvent()
    }
}
